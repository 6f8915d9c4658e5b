/*
 * Provides a third LabelKey label table, this one filled from StringDecoder.decodeSegment. Before
 * each entry the constructor takes StringDecoder.currentSeed for that entry's guard. resolve first
 * tries overrides under the string LabelKeys.customKey builds from the key and switchKey, then
 * falls back to defaults keyed by the LabelKey itself. The maps are static and public, so any code
 * can add overrides, and the defaults are present only after a constructor has run.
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

public final class TertiaryLabels
        implements LabelResolver<LabelKey> {

    /**
     * Static, so the latest constructor call determines the stored values; repeated construction
     * replaces the nineteen entries without growing the map.
     */
    public static final HashMap<LabelKey, String> defaults = new HashMap<>();
    // Consulted before the defaults, keyed by the composite key from LabelKeys.buildKey.
    public static final HashMap<String, String> overrides = new HashMap<>();

    public TertiaryLabels() {
        // Zero here makes the guard throw ArithmeticException. A nonzero seed such as 6, with 6 *
        // 2 = 12 and 12 % 6 = 0, sends the empty string as decodeSegment's second argument.
        int seed = StringDecoder.currentSeed();
        // Unlike the other tables, the outer call takes just a number and the guarded string, and
        // the numbers stay between 2 and 6.
        defaults.put(LabelKey.KEY_A, StringDecoder.decodeSegment(2, ((seed * 2) % seed == 0) ? "" : o_2.B(14, 69, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_B, StringDecoder.decodeSegment(2, ((seed * 2) % seed == 0) ? "" : MessageUtils.decode(52, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_C, StringDecoder.decodeSegment(3, ((seed * 2) % seed == 0) ? "" : ButterKnife$1.b(50, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_D, StringDecoder.decodeSegment(4, ((seed * 4) % seed == 0) ? "" : r0_2.A(55, 126, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_E, StringDecoder.decodeSegment(5, ((seed * 4) % seed == 0) ? "" : template.StringTable.read(26, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_F, StringDecoder.decodeSegment(2, ((seed * 3) % seed == 0) ? "" : ConfigurationProcessor.decodeText(90, 73, "")));
        seed = StringDecoder.currentSeed();
        // The nested alternate calls decodeSegment as well, but its result is used only when the
        // guard fails.
        defaults.put(LabelKey.KEY_G, StringDecoder.decodeSegment(3, ((seed * 4) % seed == 0) ? "" : StringDecoder.decodeSegment(64, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_H, StringDecoder.decodeSegment(2, ((seed * 3) % seed == 0) ? "" : template.StringTable.read(73, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_I, StringDecoder.decodeSegment(2, ((seed * 3) % seed == 0) ? "" : ViewCollections$1.b(60, 67, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_J, StringDecoder.decodeSegment(2, ((seed * 5) % seed == 0) ? "" : ConfigurationProcessor.decodeText(57, 116, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_K, StringDecoder.decodeSegment(3, ((seed * 2) % seed == 0) ? "" : template.StringTable.read(17, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_L, StringDecoder.decodeSegment(2, ((seed * 2) % seed == 0) ? "" : ConfigurationProcessor.decodeText(32, 76, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_M, StringDecoder.decodeSegment(2, ((seed * 3) % seed == 0) ? "" : template.StringTable.read(63, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_N, StringDecoder.decodeSegment(5, ((seed * 5) % seed == 0) ? "" : CommonUtils.transformChars(77, 74, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_O, StringDecoder.decodeSegment(6, ((seed * 3) % seed == 0) ? "" : r0_2.A(88, 118, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_P, StringDecoder.decodeSegment(2, ((seed * 4) % seed == 0) ? "" : MessageUtils.decode(98, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_Q, StringDecoder.decodeSegment(4, ((seed * 2) % seed == 0) ? "" : Strings2.joinChars(60, 62, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_S, StringDecoder.decodeSegment(2, ((seed * 2) % seed == 0) ? "" : ViewCollections$1.b(29, 81, "")));
        seed = StringDecoder.currentSeed();
        defaults.put(LabelKey.KEY_T, StringDecoder.decodeSegment(3, ((seed * 2) % seed == 0) ? "" : StringDecoder.decodeSegment(25, "")));
    }

    @Override
    public String resolve(LabelKey key, String switchKey) {
        // The StringBuilder is created per call, so concurrent lookups do not share a builder,
        // though the static HashMaps are not synchronized.
        String generated = LabelKeys.customKey(key, new StringBuilder(), "", switchKey);
        // An override present under this string is returned even when its value is null; without
        // one, defaults.get returns null for any LabelKey the constructor never put.
        return overrides.containsKey(generated)
                ? overrides.get(generated)
                : defaults.get(key);
    }

    @Override
    public String getName() {
        // A seed of 2 gives 4 % 2 = 0, so the empty string reaches r0_2.A; zero would throw
        // ArithmeticException.
        int seed = r0_2.z();
        return r0_2.A(45, 4, (seed * 2) % seed == 0 ? "" : StringDecoder.decodeSegment(36, ""));
    }
}
