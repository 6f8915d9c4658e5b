/*
 * Builds a table of display labels, one per LabelKey, and answers lookups that check a map of
 * string overrides before falling back to that table. The constructor fills the static defaults
 * map with one CommonUtils.transformChars result per key, each computed from fixed numbers.
 * resolve folds the key and a caller hint into one string with LabelKeys.customKey and looks that
 * string up in overrides. Both maps are static, so every instance shares them, and defaults stays
 * empty until some constructor has run.
 */
package app.labels;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import text.Strings2;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import java.util.HashMap;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import labeling.LabelKey;
import labeling.LabelResolver;

public final class PrimaryLabels
        implements LabelResolver<LabelKey> {

    /**
     * Shared by all instances. Each constructor call puts the same nineteen keys again, replacing
     * earlier values rather than adding more entries.
     */
    public static final HashMap<LabelKey, String> defaults = new HashMap<>();
    // Consulted before the defaults, keyed by the composite key from LabelKeys.buildKey.
    public static final HashMap<String, String> overrides = new HashMap<>();

    public PrimaryLabels() {
        // A seed of zero makes the remainder below throw ArithmeticException. For a nonzero seed
        // whose multiple fits in an int, the condition holds and the empty string is passed as the
        // last argument: seed 7 gives 7 * 3 = 21 and 21 % 7 = 0.
        int seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_A, CommonUtils.transformChars(3, (112 + 1), ((seed * 3) % seed == 0) ? "" : Strings2.joinChars(95, 73, "")));
        // The seed is read again before every entry, so each put evaluates its guard against its
        // own value.
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_B, CommonUtils.transformChars(5, (88 + 5), ((seed * 5) % seed == 0) ? "" : MessageUtils.decode(100, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_C, CommonUtils.transformChars(3, (100 + 3), ((seed * 2) % seed == 0) ? "" : ButterKnife$1.b(109, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_D, CommonUtils.transformChars(3, 50 + 5, ((seed * 2) % seed == 0) ? "" : r0_2.A(103, 70, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_E, CommonUtils.transformChars(3, (49 + 3), ((seed * 3) % seed == 0) ? "" : ButterKnife$1.b(110, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_F, CommonUtils.transformChars(4, (57 + 4), ((seed * 4) % seed == 0) ? "" : ViewCollections$1.b(117, 116, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_G, CommonUtils.transformChars(3, (67 + 3), ((seed * 5) % seed == 0) ? "" : r0_2.A(96, 105, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_H, CommonUtils.transformChars(4, (63 + 4), ((seed * 5) % seed == 0) ? "" : o_2.B(111, 2, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_I, CommonUtils.transformChars(3, 119 + 3, ((seed * 4) % seed == 0) ? "" : StringDecoder.decodeSegment(80, "")));
        seed = CommonUtils.getSeedValue();
        // Only the outer call's result is stored; the nested transformChars call is reached only
        // when the guard fails.
        defaults.put(LabelKey.KEY_J, CommonUtils.transformChars(1, 88 + 1, ((seed * 2) % seed == 0) ? "" : CommonUtils.transformChars(89, 20, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_K, CommonUtils.transformChars(2, 57 + 2, ((seed * 4) % seed == 0) ? "" : Strings2.joinChars(80, 69, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_L, CommonUtils.transformChars(2, 64 + 2, ((seed * 4) % seed == 0) ? "" : MessageUtils.decode(14, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_M, CommonUtils.transformChars(1, 92 + 1, ((seed * 3) % seed == 0) ? "" : StringDecoder.decodeSegment(30, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_N, CommonUtils.transformChars(3, 52 + 3, ((seed * 4) % seed == 0) ? "" : r0_2.A(29, 99, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_O, CommonUtils.transformChars(4, 115 + 4, ((seed * 2) % seed == 0) ? "" : ViewCollections$1.b(9, 56, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_P, CommonUtils.transformChars(3, 39 + 3, ((seed * 2) % seed == 0) ? "" : ConfigurationProcessor.decodeText(92, 63, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_Q, CommonUtils.transformChars(3, 122 + 3, ((seed * 5) % seed == 0) ? "" : ViewCollections$1.b(121, 77, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_S, CommonUtils.transformChars(2, 83 + 2, ((seed * 5) % seed == 0) ? "" : StringDecoder.decodeSegment(72, "")));
        seed = CommonUtils.getSeedValue();
        defaults.put(LabelKey.KEY_T, CommonUtils.transformChars(2, (26 + 2), ((seed * 3) % seed == 0) ? "" : ConfigurationProcessor.decodeText(56, 88, "")));
    }

    @Override
    public String resolve(LabelKey key, String contextHint) {
        // The composite depends on both the key and contextHint, so one LabelKey can carry a
        // different override for each hint.
        String composite = LabelKeys.customKey(key, new StringBuilder(), "", contextHint);
        // containsKey is tested rather than checking get for null. An override mapped to null is
        // therefore returned as null instead of falling back. A key with neither an override nor a
        // default also yields null.
        return overrides.containsKey(composite)
                ? overrides.get(composite)
                : defaults.get(key);
    }

    @Override
    public String getName() {
        // Same guard as the constructor: zero throws ArithmeticException, and code 4 gives 8 % 4 =
        // 0, which selects the empty string.
        int code = Strings2.getCode();
        return Strings2.joinChars(90, 5, (code * 2) % code == 0 ? "" : o_2.B(77, 123, ""));
    }
}
