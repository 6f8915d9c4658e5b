/*
 * Same contract as the other label table, but with its own static DEFAULTS and OVERRIDES maps, so
 * the two tables never see each other's entries. The constructor fills DEFAULTS with nineteen
 * keys, each through CharTransformer.transformChars with two numeric arguments and a seed-guarded
 * third. resolve prefers an override stored under an id built from key and salt, and otherwise
 * returns the default for the key. The name comes from TextDecoder with a separate seed source.
 */
package app.labels;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.StringTable;

import java.util.HashMap;

import labeling.LabelKey;
import labeling.LabelResolver;

import strings.Strings2;

import text.CharTransformer;
import app.core.ConfigurationProcessor;

import unnamed.SymbolDecoder;
import unnamed.TextDecoder;

public final class NameTableTwo implements LabelResolver<LabelKey> {

    /**
     * Static and shared by every instance. Each constructor call overwrites the same nineteen
     * keys, so repeated construction changes values but not the key set.
     */
    public static final HashMap DEFAULTS = new HashMap<>();
    /**
     * Holds overrides by the String id from LabelKeys.customKey, not by LabelKey. A lookup by the
     * raw key would therefore miss.
     */
    public static final HashMap OVERRIDES = new HashMap<>();

    // Fills in the default label of every key.
    public NameTableTwo() {
        // Seeds come from CharTransformer.getSeedValue. When seed * k stays within int range, seed
        // * k % seed is 0, so the inner decoder is skipped and transformChars gets an empty third
        // argument. For example, seed 5 with k 3 gives 15 % 5 = 0. If seed * k overflows, the
        // remainder can be non-zero. A zero seed throws ArithmeticException.
        int seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_A, CharTransformer.transformChars(5, 41, seed * 2 % seed != 0 ? StringTable.decode(88, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_B, CharTransformer.transformChars(4, 46, seed * 5 % seed != 0 ? ViewCollections$1.b(26, 45, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_C, CharTransformer.transformChars(5, 98, seed * 3 % seed != 0 ? ButterKnife$1.b(91, "") : ""));
        seed = CharTransformer.getSeedValue();
        // ConfigurationProcessor.decodeText is only reached if the seed test is true, so this
        // entry depends on that class only in that case.
        DEFAULTS.put(
            LabelKey.KEY_D, CharTransformer.transformChars(3, 47, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(36, 81, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put( LabelKey.KEY_E,
            CharTransformer.transformChars(2, 88, seed * 2 % seed != 0 ? CharTransformer.transformChars(60, 116, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_F, CharTransformer.transformChars(4, 100, seed * 3 % seed != 0 ? StringTable.decode(90, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_G, CharTransformer.transformChars(4, 115, seed * 3 % seed != 0 ? o_2.B(61, 50, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_H, CharTransformer.transformChars(3, 97, seed * 4 % seed != 0 ? Strings2.decode(5, 54, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_I, CharTransformer.transformChars(3, 2, seed * 5 % seed != 0 ? StringTable.decode(81, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_J, CharTransformer.transformChars(3, 47, seed * 4 % seed != 0 ? Strings2.decode(102, 60, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_K, CharTransformer.transformChars(4, 47, seed * 4 % seed != 0 ? o_2.B(16, 45, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(
            LabelKey.KEY_L, CharTransformer.transformChars(4, 51, seed * 4 % seed != 0 ? StringTable.decode(102, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(
            LabelKey.KEY_M, CharTransformer.transformChars(2, 73, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(126, 91, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_N, CharTransformer.transformChars(4, 11, seed * 2 % seed != 0 ? SymbolDecoder.decode(30, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_O, CharTransformer.transformChars(3, 19, seed * 4 % seed != 0 ? TextDecoder.decode(22, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_P, CharTransformer.transformChars(3, 87, seed * 4 % seed != 0 ? ButterKnife$1.b(82, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(LabelKey.KEY_Q, CharTransformer.transformChars(2, 31, seed * 4 % seed != 0 ? ViewCollections$1.b(27, 82, "") : ""));
        seed = CharTransformer.getSeedValue();
        DEFAULTS.put(
            LabelKey.KEY_S, CharTransformer.transformChars(4, 47, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(9, 101, "") : ""));
        seed = CharTransformer.getSeedValue();
        // Last of the nineteen entries. Each is put with a fresh seed, so one seed value never
        // decides more than one entry.
        DEFAULTS.put(LabelKey.KEY_T, CharTransformer.transformChars(4, 112, seed * 5 % seed != 0 ? CharTransformer.transformChars(100, 28, "") : ""));
    }

    @Override
    public final String getName() {
        // Draws its seed from TextDecoder.getDefaultSeed rather than CharTransformer. For example,
        // seed 4 gives 4 * 2 % 4 = 0, so TextDecoder.decode gets an empty second argument.
        int seed = TextDecoder.getDefaultSeed();
        return TextDecoder.decode(5, seed * 2 % seed != 0 ? r0_2.A(38, 18, "") : "");
    }

    // An override stored under the built id wins over the key's default.
    @Override
    public final String resolve(LabelKey key, String salt) {
        // The id is rebuilt with a new StringBuilder on every call, so lookups leave no shared
        // builder state.
        String id = LabelKeys.customKey(key, new StringBuilder(), "", salt);
        // containsKey decides the branch. An override mapped to null is returned as null rather
        // than the default. A key with no entry in either map also returns null.
        return (String) (OVERRIDES.containsKey(id) ? OVERRIDES.get(id) : DEFAULTS.get(key));
    }
}
