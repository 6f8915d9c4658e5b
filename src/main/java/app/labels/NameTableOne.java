/*
 * Maps label keys to display strings through two static maps. The constructor fills DEFAULTS with
 * one decoded string for each of nineteen keys. resolve first checks OVERRIDES under an id built
 * from the key and a salt, and otherwise falls back to DEFAULTS by key. Both maps are static raw
 * HashMaps, so every instance shares them and resolve must cast what it reads.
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

import text.CharTransformer;

import unnamed.SymbolDecoder;
import unnamed.TextDecoder;

public final class NameTableOne implements LabelResolver<LabelKey> {

    /**
     * Every constructor call writes to this map. Building a second instance puts the same nineteen
     * keys again, which replaces their values rather than adding entries.
     */
    public static final HashMap DEFAULTS = new HashMap<>();
    /**
     * Keyed by the String id from LabelKeys.customKey, while DEFAULTS is keyed by the LabelKey
     * itself, so the two maps never share keys.
     */
    public static final HashMap OVERRIDES = new HashMap<>();

    // Fills in the default label of every key.
    public NameTableOne() {
        // Each entry draws a fresh seed and tests seed * k % seed. When seed * k does not
        // overflow, the remainder is 0, so the inner call is skipped and StringTable.decode gets
        // an empty second argument. For example, seed 7 with k 2 gives 14 % 7 = 0. A zero seed
        // would make the remainder throw ArithmeticException.
        int seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_A, StringTable.decode(3, seed * 2 % seed != 0 ? r0_2.A(56, 13, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_B, StringTable.decode(4, seed * 5 % seed != 0 ? TextDecoder.decode(16, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_C, StringTable.decode(2, seed * 4 % seed != 0 ? TextDecoder.decode(64, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_D, StringTable.decode(3, seed * 4 % seed != 0 ? CharTransformer.transformChars(59, 87, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put( LabelKey.KEY_E,
            StringTable.decode(2, seed * 5 % seed != 0 ? ButterKnife$1.b(20, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_F, StringTable.decode(1, seed * 3 % seed != 0 ? r0_2.A(62, 81, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_G, StringTable.decode(3, seed * 3 % seed != 0 ? r0_2.A(29, 112, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_H, StringTable.decode(2, seed * 5 % seed != 0 ? CharTransformer.transformChars(65, 100, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_I, StringTable.decode(3, seed * 2 % seed != 0 ? TextDecoder.decode(25, "") : ""));
        seed = StringTable.seed();
        // Same pattern as the other entries; only the inner call, which the seed test skips when
        // seed * 3 does not overflow, differs.
        DEFAULTS.put(LabelKey.KEY_J, StringTable.decode(1, seed * 3 % seed != 0 ? StringTable.decode(15, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_K, StringTable.decode(3, seed * 5 % seed != 0 ? SymbolDecoder.decode(9, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(
            LabelKey.KEY_L, StringTable.decode(4, seed * 3 % seed != 0 ? ViewCollections$1.b(22, 17, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(
            LabelKey.KEY_M, StringTable.decode(5, seed * 5 % seed != 0 ? ViewCollections$1.b(14, 3, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_N, StringTable.decode(2, seed * 3 % seed != 0 ? SymbolDecoder.decode(111, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_O, StringTable.decode(4, seed * 2 % seed != 0 ? r0_2.A(52, 126, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_P, StringTable.decode(4, seed * 2 % seed != 0 ? ViewCollections$1.b(109, 32, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_Q, StringTable.decode(2, seed * 3 % seed != 0 ? ViewCollections$1.b(117, 29, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_S, StringTable.decode(3, seed * 4 % seed != 0 ? ViewCollections$1.b(81, 98, "") : ""));
        seed = StringTable.seed();
        DEFAULTS.put(LabelKey.KEY_T, StringTable.decode(4, seed * 2 % seed != 0 ? TextDecoder.decode(94, "") : ""));
    }

    @Override
    public final String getName() {
        // Uses the same seed test as the constructor. With seed 3, 3 * 2 % 3 is 0, so o_2.B
        // receives an empty third argument.
        int seed = o_2.A();
        return o_2.B(5, 90, seed * 2 % seed != 0 ? StringTable.decode(111, "") : "");
    }

    // An override stored under the built id wins over the key's default.
    @Override
    public final String resolve(LabelKey key, String salt) {
        // A fresh StringBuilder is passed on every call, so no builder state carries from one
        // lookup to the next.
        String id = LabelKeys.customKey(key, new StringBuilder(), "", salt);
        // Uses containsKey rather than a null check. An override stored with a null value is
        // returned as null instead of falling back. A key with neither an override nor a default
        // also yields null from HashMap.get.
        return (String) (OVERRIDES.containsKey(id) ? OVERRIDES.get(id) : DEFAULTS.get(key));
    }
}
