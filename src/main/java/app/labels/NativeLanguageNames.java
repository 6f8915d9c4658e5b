/*
 * Fills a class-wide map from LabelKey to strings and serves lookups on it through LabelResolver.
 * Each entry is produced by Strings2.decodeText with two int arguments and a third string chosen
 * by a seed test. resolve checks the class-wide overrides map first, under the string key from
 * LabelKeys.customKey, and returns the names entry only when no override key matches. Both maps
 * are static, so they belong to this class and are separate from the same-named maps in the other
 * resolver classes.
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
import unnamed.StringDecoder;

import java.util.HashMap;

public final class NativeLanguageNames implements LabelResolver<LabelKey> {
  /**
   * All instances share this map; putting a key again overwrites its value and leaves the set of
   * keys unchanged.
   */
  public static final HashMap<LabelKey, String> names = new HashMap<>();
  /**
   * Holds entries keyed by the string from LabelKeys.customKey; a caller must build its keys the
   * same way for resolve to find them.
   */
  public static final HashMap<String, String> overrides = new HashMap<>();

  public NativeLanguageNames() {
    // Each seed is read once and used for both sides of its check
    int seed = Strings2.getSeed();
    // Seed 0 makes the % throw ArithmeticException, so no key after the failing line is stored.
    // With seed 4, 4 * 5 = 20 and 20 % 4 = 0, so "" is passed and the alternative call is skipped.
    // Because int multiplication can wrap, a large seed may take the other branch.
    names.put(LabelKey.KEY_A, Strings2.decodeText(54, 5, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(67, 65, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_B, Strings2.decodeText(92, 5, seed * 2 % seed == 0 ? "" : StringTable.decodeText(10, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_C, Strings2.decodeText(15, 5, seed * 4 % seed == 0 ? "" : Strings2.decodeText(79, 51, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_D, Strings2.decodeText(14, 1, seed * 3 % seed == 0 ? "" : o_2.B(123, 99, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_E, Strings2.decodeText(94, 5, seed * 2 % seed == 0 ? "" : StringDecoder.decodeText(119, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_F, Strings2.decodeText(95, 5, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(37, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_G, Strings2.decodeText(105, 5, seed * 2 % seed == 0 ? "" : r0_2.A(49, 57, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_H, Strings2.decodeText(4, 4, seed * 2 % seed == 0 ? "" : StringTable.decodeText(41, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_I, Strings2.decodeText(28, 2, seed * 5 % seed == 0 ? "" : o_2.B(35, 19, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_J, Strings2.decodeText(60, 1, seed * 3 % seed == 0 ? "" : o_2.B(22, 124, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_K, Strings2.decodeText(18, 3, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(81, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_L, Strings2.decodeText(107, 1, seed * 5 % seed == 0 ? "" : Strings2.decodeText(98, 92, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_M, Strings2.decodeText(35, 2, seed * 4 % seed == 0 ? "" : CommonUtils.decodeText(7, 77, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_N, Strings2.decodeText(39, 2, seed * 3 % seed == 0 ? "" : r0_2.A(51, 59, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_O, Strings2.decodeText(79, 2, seed * 4 % seed == 0 ? "" : r0_2.A(110, 86, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_P, Strings2.decodeText(8, 2, seed * 2 % seed == 0 ? "" : CommonUtils.decodeText(51, 69, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_Q, Strings2.decodeText(16, 3, seed * 2 % seed == 0 ? "" : StringTable.decodeText(108, "")));
    seed = Strings2.getSeed();
    names.put(LabelKey.KEY_S, Strings2.decodeText(122, 4, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(42, 88, "")));
    seed = Strings2.getSeed();
    // This is the last put, so a failure on any earlier line leaves this key out.
    names.put(LabelKey.KEY_T, Strings2.decodeText(30, 4, seed * 4 % seed == 0 ? "" : o_2.B(26, 14, "")));
  }

  @Override
  public String resolve(LabelKey key, String variant) {
    // The lookup key is rebuilt from key and variant on each call with a new StringBuilder.
    String localKey = LabelKeys.customKey(key, new StringBuilder(), "", variant);
    // The code uses containsKey, so an override whose value is null is returned as null instead of
    // falling back to names.
    if (overrides.containsKey(localKey)) return overrides.get(localKey);
    // Returns null when names has no entry for key.
    return names.get(key);
  }

  @Override
  public String getName() {
    // The seed for this test comes from ButterKnife$1.a() rather than from Strings2, and it goes
    // through the same modulo check, so a zero value throws ArithmeticException.
    int seed = ButterKnife$1.a();
    return ButterKnife$1.b(5, seed * 4 % seed == 0 ? "" : o_2.B(60, 71, ""));
  }
}
