/*
 * Keeps a class-wide LabelKey-to-string table that the constructor fills and resolve reads,
 * implementing LabelResolver. Each constructor line reads a seed from CommonUtils, passes either
 * "" or another helper's result to CommonUtils.decodeText, and puts the result under one key.
 * Lookups look in the static overrides map first, under a string key that LabelKeys.customKey
 * builds from the label key and variant, then in names. Every instance reads and rewrites the same
 * two maps.
 */
package app.labels;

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

public final class RegionalLanguageNames implements LabelResolver<LabelKey> {
  /**
   * Static and shared; building another instance puts every key again and replaces its value.
   */
  public static final HashMap<LabelKey, String> names = new HashMap<>();
  /**
   * String-keyed, so an entry is reached only when its key equals what LabelKeys.customKey returns
   * for the requested key and variant.
   */
  public static final HashMap<String, String> overrides = new HashMap<>();

  public RegionalLanguageNames() {
    // Each seed is read once and used for both sides of its check
    int seed = CommonUtils.getSeed();
    // A zero seed makes the % throw ArithmeticException and ends the constructor with only the
    // earlier keys stored. With seed 6, 6 * 3 = 18 and 18 % 6 = 0, so "" is passed and the
    // alternative call is not evaluated. The multiplication is int arithmetic, so a large seed can
    // overflow and pick the other operand.
    names.put(LabelKey.KEY_A, CommonUtils.decodeText(2, 116, seed * 3 % seed == 0 ? "" : StringDecoder.decodeText(48, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_B, CommonUtils.decodeText(6, 103, seed * 4 % seed == 0 ? "" : MessageUtils.decodeText(24, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_C, CommonUtils.decodeText(1, 63, seed * 5 % seed == 0 ? "" : StringDecoder.decodeText(112, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_D, CommonUtils.decodeText(6, 45, seed * 4 % seed == 0 ? "" : Strings2.decodeText(60, 100, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_E, CommonUtils.decodeText(3, 30, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(57, 69, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_F, CommonUtils.decodeText(6, 15, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(42, 73, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_G, CommonUtils.decodeText(3, 94, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(78, 65, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_H, CommonUtils.decodeText(5, 46, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(112, 111, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_I, CommonUtils.decodeText(3, 57, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(13, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_J, CommonUtils.decodeText(3, 103, seed * 5 % seed == 0 ? "" : CommonUtils.decodeText(114, 103, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_K, CommonUtils.decodeText(5, 125, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(71, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_L, CommonUtils.decodeText(2, 95, seed * 2 % seed == 0 ? "" : CommonUtils.decodeText(58, 48, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_M, CommonUtils.decodeText(3, 46, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(95, 78, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_N, CommonUtils.decodeText(5, 81, seed * 5 % seed == 0 ? "" : StringTable.decodeText(77, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_O, CommonUtils.decodeText(3, 95, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(35, 68, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_P, CommonUtils.decodeText(4, 11, seed * 5 % seed == 0 ? "" : r0_2.A(118, 1, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_Q, CommonUtils.decodeText(2, 46, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(57, "")));
    seed = CommonUtils.getSeed();
    names.put(LabelKey.KEY_S, CommonUtils.decodeText(1, 22, seed * 2 % seed == 0 ? "" : Strings2.decodeText(62, 39, "")));
    seed = CommonUtils.getSeed();
    // This final entry is stored only if every earlier line completed without throwing.
    names.put(LabelKey.KEY_T, CommonUtils.decodeText(2, 91, seed * 3 % seed == 0 ? "" : r0_2.A(7, 49, "")));
  }

  @Override
  public String resolve(LabelKey key, String variant) {
    // Builds a fresh key string for each lookup; the empty string and the new StringBuilder carry
    // no state from earlier calls.
    String localKey = LabelKeys.customKey(key, new StringBuilder(), "", variant);
    // The containsKey test means an override mapped to null yields null instead of the names
    // entry.
    if (overrides.containsKey(localKey)) return overrides.get(localKey);
    // HashMap.get gives null for a key that names does not contain.
    return names.get(key);
  }

  @Override
  public String getName() {
    // The seed for this test comes from ViewCollections$1.a(), and it uses the same modulo check
    // as the constructor, so a zero value throws ArithmeticException. The string is rebuilt on
    // each call.
    int seed = ViewCollections$1.a();
    return ViewCollections$1.b(2, 78, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(122, ""));
  }
}
