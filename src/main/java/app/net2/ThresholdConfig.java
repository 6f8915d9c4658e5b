/*
 * Holds three maps from an integer key to a set of integer values, built either from fixed
 * defaults or by parsing a JSON array. The nested loader keeps a lazily created shared instance:
 * getInstance fills it with createDefault on the first call, while parse builds a separate object
 * from JSON and leaves the shared one alone. parse sends each array entry to one of three slots by
 * its kind string, and parseRules turns that entry's rule list into the slot's map. The labels
 * read next to each rule list reach the constructor but are not stored.
 */
package app.net2;

import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.text.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class ThresholdConfig {
    /**
     * Public and assignable, so any code that sets it directly changes what getInstance returns
     * from then on.
     */
    public static ThresholdConfig instance;
    public static final ThresholdConfigLoader loader = new ThresholdConfigLoader();
    /**
     * Each map goes from a rule key to its value set; the map itself or any value set can be null,
     * because createDefault and parseRules both produce nulls.
     */
    public final Map<Integer, Set<Integer>> firstRules;
    public final Map<Integer, Set<Integer>> secondRules;
    public final Map<Integer, Set<Integer>> thirdRules;

    public ThresholdConfig(HashMap firstRules, HashMap secondRules, HashMap thirdRules, String firstLabel, String secondLabel, String thirdLabel) {
        this.firstRules = firstRules;
        this.secondRules = secondRules;
        this.thirdRules = thirdRules;
    }

    public static final class ThresholdConfigLoader {

        /**
         * Synchronized on the loader object, so concurrent first calls on the shared loader create
         * a single default, which later calls reuse.
         */
        public final synchronized ThresholdConfig getInstance() {
            if (ThresholdConfig.instance == null) {
                ThresholdConfig.instance = createDefault();
            }
            ThresholdConfig thresholdConfig = ThresholdConfig.instance;
            if (thresholdConfig == null) {
                int z = r0_2.z();
                throw new NullPointerException(r0_2.A(6, 2, z * 2 % z != 0 ? ViewCollections$1.b(23, 107, "") : ""));
            }
            return thresholdConfig;
        }

        /**
         * Builds the fallback: the first map is null, the second has keys 2, 4, 9, 17 and 341, the
         * third has keys 102, 190 and 412, every key maps to a null set, and all labels are null.
         */
        public static ThresholdConfig createDefault() {
            ThresholdConfig thresholdConfig = new ThresholdConfig(
                    null,
                    MapsKt.hashMapOf(TuplesKt.to(2, null),
                            TuplesKt.to(4, null),
                            TuplesKt.to(9, null),
                            TuplesKt.to(17, null),
                            TuplesKt.to(341, null)
                    ),
                    MapsKt.hashMapOf(TuplesKt.to(102, null),
                            TuplesKt.to(190, null),
                            TuplesKt.to(412,
                                    null)),
                    null,
                    null,
                    null);
            return thresholdConfig;
        }

        @JvmStatic
        public static ThresholdConfig parse(JSONArray arr) {
            // A null array gives null rather than an empty configuration, so callers must handle
            // both outcomes.
            if (arr == null) {
                return null;
            }
            int length = arr.length();
            HashMap<Integer, Set<Integer>> firstRules = null;
            HashMap<Integer, Set<Integer>> secondRules = null;
            HashMap<Integer, Set<Integer>> thirdRules = null;
            String firstLabel = null;
            String secondLabel = null;
            String thirdLabel = null;
            int i = 0;
            if (length > 0) {
                // Walks indices 0 to length-1; i2 holds the next index, and the loop stops once it
                // reaches length.
                while (true) {
                    int i2 = i + 1;
                    // Elements that are not JSON objects make optJSONObject return null and are
                    // skipped.
                    JSONObject entry = arr.optJSONObject(i);
                    if (entry != null) {
                        int seed = StringDecoder.getSeed();
                        String kind = entry.optString(StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(96, "")));
                        if (kind != null) {
                            int seed2 = StringDecoder.getSeed();
                            // The kind is compared case-insensitively against three decoded names
                            // in turn; the first match picks the slot, and an entry that matches
                            // none is ignored.
                            if (StringsKt.equals(kind, StringDecoder.decode(4, seed2 * 5 % seed2 == 0 ? "" : Strings2.decode(55, 22, "")), true)) {
                                int seed3 = StringDecoder.getSeed();
                                // A later entry of the same kind overwrites the label and rules of
                                // an earlier one, so the last match wins; the null fallback leaves
                                // the label null when its key is absent.
                                firstLabel = entry.optString(StringDecoder.decode(3, seed3 * 2 % seed3 != 0 ? ViewCollections$1.b(24, 57, "") : ""), null);
                                firstRules = parseRules(entry);
                            } else {
                                int seed3 = StringDecoder.getSeed();
                                if (StringsKt.equals(kind, StringDecoder.decode(2, seed3 * 3 % seed3 == 0 ? "" : StringTable.decode(119, "")), true)) {
                                    int seed4 = StringDecoder.getSeed();
                                    secondLabel = entry.optString(StringDecoder.decode(3, seed4 * 3 % seed4 != 0 ? r0_2.A(121, 11, "") : ""), null);
                                    secondRules = parseRules(entry);
                                } else {
                                    int seed4 = StringDecoder.getSeed();
                                    if (StringsKt.equals(kind, StringDecoder.decode(5, seed4 * 4 % seed4 != 0 ? ViewCollections$1.b(44, 12, "") : ""), true)) {
                                        int seed5 = StringDecoder.getSeed();
                                        thirdLabel = entry.optString(StringDecoder.decode(4, seed5 * 4 % seed5 != 0 ? MessageUtils.decode(107, "") : ""), null);
                                        thirdRules = parseRules(entry);
                                    }
                                }
                            }
                        }
                    }
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
            // Slots with no matching entry stay null; for example, an array holding only an entry
            // of the second kind yields null first and third maps.
            return new ThresholdConfig(firstRules, secondRules, thirdRules, firstLabel, secondLabel, thirdLabel);
        }

        public static HashMap<Integer, Set<Integer>> parseRules(JSONObject ruleObj) {
            int seed = StringDecoder.getSeed();
            JSONArray rules = ruleObj.optJSONArray(StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(44, 101, "")));
            // A missing or empty rule array returns null rather than an empty map.
            if (rules == null || rules.length() == 0) {
                return null;
            }
            HashMap<Integer, Set<Integer>> result = new HashMap<>();
            int length = rules.length();
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    JSONObject rule = rules.optJSONObject(i);
                    if (rule != null) {
                        int seed2 = StringDecoder.getSeed();
                        // optInt returns 0 for a missing or non-numeric key, so 0 counts as no key
                        // and that rule is dropped.
                        int key = rule.optInt(StringDecoder.decode(3, seed2 * 2 % seed2 == 0 ? "" : r0_2.A(113, 42, "")));
                        if (key != 0) {
                            int seed3 = StringDecoder.getSeed();
                            JSONArray valueArray = rule.optJSONArray(StringDecoder.decode(2, seed3 * 5 % seed3 == 0 ? "" : Strings2.decode(123, 20, "")));
                            HashSet<Integer> values = null;
                            // A missing or empty value array leaves values null, so the key is
                            // still stored but maps to null instead of an empty set.
                            if (valueArray != null && valueArray.length() > 0) {
                                values = new HashSet<>();
                                int valueCount = valueArray.length();
                                if (valueCount > 0) {
                                    int i3 = 0;
                                    while (true) {
                                        int i4 = i3 + 1;
                                        int value = valueArray.optInt(i3);
                                        // Zero values are skipped like zero keys, and the HashSet
                                        // merges duplicates; for example, values [5, 0, 5, 7] give
                                        // the set {5, 7}.
                                        if (value != 0) {
                                            values.add(value);
                                        }
                                        if (i4 >= valueCount) {
                                            break;
                                        }
                                        i3 = i4;
                                    }
                                }
                            }
                            // A repeated key replaces the earlier rule's set; if every rule is
                            // dropped, the method returns an empty map, not null.
                            result.put(key, values);
                        }
                    }
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
            return result;
        }
    }
}
