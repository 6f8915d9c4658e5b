/*
 * Holds a second label table for LabelKey with the same lookup scheme. Defaults come from
 * ConfigurationProcessor.decodeText, each call reading a fresh ConfigurationProcessor.getSeed
 * value for its guard. resolve prefers an entry in overrides, found by the string
 * LabelKeys.customKey builds from the key and a qualifier, and otherwise returns the default for
 * the key. Its static maps are separate from those of the other label classes in this package, so
 * an override placed here affects only lookups made through this class.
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

public final class SecondaryLabels
        implements LabelResolver<LabelKey> {

    /**
     * One static map for the whole class. Constructing a second instance overwrites the nineteen
     * entries with values recomputed in the same order.
     */
    public static final HashMap<LabelKey, String> defaults = new HashMap<>();
    // Consulted before the defaults, keyed by the composite key from LabelKeys.buildKey.
    public static final HashMap<String, String> overrides = new HashMap<>();

    public SecondaryLabels() {
        // The seed feeds only the guard. If getSeed returns zero, the modulo throws
        // ArithmeticException before anything is put. For seed 5, 5 * 3 = 15 and 15 % 5 = 0, so
        // decodeText receives the empty string as its third argument.
        int seed = ConfigurationProcessor.getSeed();
        // Entries are put one at a time, so if a later call throws, the keys already put stay in
        // the shared map.
        defaults.put(LabelKey.KEY_A, ConfigurationProcessor.decodeText(18, 4, ((seed * 3) % seed == 0) ? "" : template.StringTable.read(46, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_B, ConfigurationProcessor.decodeText(40, 5, ((seed * 4) % seed == 0) ? "" : ButterKnife$1.b(84, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_C, ConfigurationProcessor.decodeText(115, 5, ((seed * 5) % seed == 0) ? "" : r0_2.A(71, 23, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_D, ConfigurationProcessor.decodeText(14, 2, ((seed * 3) % seed == 0) ? "" : StringDecoder.decodeSegment(122, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_E, ConfigurationProcessor.decodeText(61, 4, ((seed * 2) % seed == 0) ? "" : StringDecoder.decodeSegment(25, "")));
        seed = ConfigurationProcessor.getSeed();
        // This alternate branch uses the same template.StringTable.read arguments as the one for
        // KEY_A; only the decodeText numbers differ between the two entries.
        defaults.put(LabelKey.KEY_F, ConfigurationProcessor.decodeText(47, 4, ((seed * 5) % seed == 0) ? "" : template.StringTable.read(46, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_G, ConfigurationProcessor.decodeText(60, 2, ((seed * 3) % seed == 0) ? "" : ViewCollections$1.b(38, 88, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_H, ConfigurationProcessor.decodeText(16, 2, ((seed * 3) % seed == 0) ? "" : ViewCollections$1.b(33, 60, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_I, ConfigurationProcessor.decodeText(67, 3, ((seed * 2) % seed == 0) ? "" : template.StringTable.read(54, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_J, ConfigurationProcessor.decodeText(99, 2, ((seed * 3) % seed == 0) ? "" : template.StringTable.read(21, "")));
        seed = ConfigurationProcessor.getSeed();
        // The factor in the guard varies per line between 2 and 5. With any nonzero seed that does
        // not overflow, each factor still leaves a zero remainder.
        defaults.put(LabelKey.KEY_K, ConfigurationProcessor.decodeText(31, 2, ((seed * 5) % seed == 0) ? "" : CommonUtils.transformChars(68, 28, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_L, ConfigurationProcessor.decodeText(44, 3, ((seed * 5) % seed == 0) ? "" : MessageUtils.decode(115, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_M, ConfigurationProcessor.decodeText(25, 5, ((seed * 3) % seed == 0) ? "" : StringDecoder.decodeSegment(21, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_N, ConfigurationProcessor.decodeText(6, 2, ((seed * 3) % seed == 0) ? "" : Strings2.joinChars(33, 54, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_O, ConfigurationProcessor.decodeText(89, 5, ((seed * 2) % seed == 0) ? "" : Strings2.joinChars(106, 78, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_P, ConfigurationProcessor.decodeText(27, 5, ((seed * 4) % seed == 0) ? "" : template.StringTable.read(37, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_Q, ConfigurationProcessor.decodeText(115, 2, ((seed * 3) % seed == 0) ? "" : o_2.B(58, 93, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_S, ConfigurationProcessor.decodeText(96, 6, ((seed * 5) % seed == 0) ? "" : template.StringTable.read(116, "")));
        seed = ConfigurationProcessor.getSeed();
        defaults.put(LabelKey.KEY_T, ConfigurationProcessor.decodeText(84, 3, ((seed * 3) % seed == 0) ? "" : template.StringTable.read(98, "")));
    }

    @Override
    public String resolve(LabelKey key, String qualifier) {
        // Built on every call with a new StringBuilder, so nothing is carried between lookups; a
        // different qualifier yields a different override slot for the same key.
        String k = LabelKeys.customKey(key, new StringBuilder(), "", qualifier);
        // Returning overrides.get after containsKey means a stored null override wins over the
        // default, and a key absent from both maps resolves to null.
        return overrides.containsKey(k)
                ? overrides.get(k)
                : defaults.get(key);
    }

    @Override
    public String getName() {
        // The guard repeats the pattern with template.StringTable.getSeed; a seed of 3 gives 12 %
        // 3 = 0, so read gets the empty string.
        int seed = template.StringTable.getSeed();
        return template.StringTable.read(4, (seed * 4) % seed == 0 ? "" : CommonUtils.transformChars(30, 77, ""));
    }
}
