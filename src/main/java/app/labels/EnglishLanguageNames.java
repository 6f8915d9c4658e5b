/*
 * Builds a table that maps LabelKey values to strings and answers lookups on it through
 * LabelResolver. The constructor fills the class-wide names map, so all instances read the same
 * entries, and each new instance rewrites them with put. resolve first checks the class-wide
 * overrides map under a string key built from the label key and variant, and falls back to names
 * only when that key is absent. getName computes its string on every call; it is not stored
 * anywhere.
 */
package app.labels;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import labeling.LabelKey;
import labeling.LabelResolver;
import strings.Strings2;
import template.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.HashMap;

public final class EnglishLanguageNames implements LabelResolver<LabelKey> {
  /**
   * Static, so one map serves every instance. Each put replaces the earlier value for the same
   * key, so building a second instance changes no keys and only rewrites values.
   */
  public static final HashMap<LabelKey, String> names = new HashMap<>();
  /**
   * Keyed by the string that LabelKeys.customKey builds, not by LabelKey, so an entry matches only
   * if its key is built exactly the way resolve builds it.
   */
  public static final HashMap<String, String> overrides = new HashMap<>();

  public EnglishLanguageNames() {
    // Each seed is read once and used for both sides of its check
    int seed = CommonUtils.getSeed();
    // A seed of 0 makes the % throw ArithmeticException, which aborts the constructor before any
    // later key is put. With seed 7, 7 * 3 = 21 and 21 % 7 = 0, so the literal "" is passed and
    // the other operand of the ternary is never evaluated. The product is int arithmetic, so a
    // large seed can wrap and select the other branch.
    names.put(LabelKey.KEY_A, CommonUtils.decodeText(5, 43, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(124, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_B, CommonUtils.decodeText(3, 72, seed * 2 % seed == 0 ? "" : StringTable.decodeText(117, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_C, CommonUtils.decodeText(4, 9, seed * 2 % seed == 0 ? "" : StringDecoder.decodeText(101, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_D, CommonUtils.decodeText(4, 107, seed * 4 % seed == 0 ? "" : o_2.B(20, 44, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_E, CommonUtils.decodeText(3, 45, seed * 2 % seed == 0 ? "" : r0_2.A(80, 17, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_F, CommonUtils.decodeText(4, 50, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(20, 69, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_G, CommonUtils.decodeText(5, 49, seed * 4 % seed == 0 ? "" : CommonUtils.decodeText(19, 60, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_H, CommonUtils.decodeText(3, 70, seed * 2 % seed == 0 ? "" : o_2.B(121, 126, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_I, CommonUtils.decodeText(3, 110, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(121, 68, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_J, CommonUtils.decodeText(3, 126, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(88, 37, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_K, CommonUtils.decodeText(1, 25, seed * 3 % seed == 0 ? "" : Strings2.decodeText(46, 97, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_L, CommonUtils.decodeText(4, 111, seed * 3 % seed == 0 ? "" : MessageUtils.decodeText(6, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_M, CommonUtils.decodeText(3, 47, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(85, 9, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_N, CommonUtils.decodeText(4, 31, seed * 2 % seed == 0 ? "" : MessageUtils.decodeText(100, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_O, CommonUtils.decodeText(5, 110, seed * 4 % seed == 0 ? "" : r0_2.A(29, 79, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_P, CommonUtils.decodeText(1, 90, seed * 4 % seed == 0 ? "" : r0_2.A(120, 92, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_Q, CommonUtils.decodeText(2, 77, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(81, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_S, CommonUtils.decodeText(5, 113, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(64, "")));
    seed = CommonUtils.getSeed();
    // Each entry repeats the same steps: read a seed, test it, decode, put. Only the multiplier,
    // the two int arguments and the helper in the other branch differ from line to line.
    names.put(LabelKey.KEY_T, CommonUtils.decodeText(5, 100, seed * 2 % seed == 0 ? "" : CommonUtils.decodeText(119, 46, "")));
  }

  @Override
  public String resolve(LabelKey key, String variant) {
    // A new StringBuilder and an empty string are passed on each call, so no buffer state carries
    // over between lookups.
    String localKey = LabelKeys.customKey(key, new StringBuilder(), "", variant);
    // The code tests containsKey instead of checking get for null, so an override stored with a
    // null value returns null rather than falling back to names.
    if (overrides.containsKey(localKey)) return overrides.get(localKey);
    // HashMap.get returns null for any key that has no entry in names.
    return names.get(key);
  }

  @Override
  public String getName() {
    // The same seed test as in the constructor applies here, including the ArithmeticException
    // when the seed is 0; the result is recomputed on every call.
    int seed = ConfigurationProcessor.getSeed();
    return ConfigurationProcessor.decodeText(37, 5, seed * 3 % seed == 0 ? "" : MessageUtils.decodeText(25, ""));
  }
}
