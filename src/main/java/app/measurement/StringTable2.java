/*
 * Builds two fixed 16-entry String arrays once, when the class is first initialized, and publishes
 * them as static finals. Each entry follows the same steps: fetch a seed from r0_2.z(), test the
 * seed times a small multiplier modulo the seed, and pass either the empty string or the result of
 * a second helper call to r0_2.A along with two integer arguments. The second helper runs only
 * when its branch is chosen.
 */
package app.measurement;

import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.text.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class StringTable2 {
   public static final String[] primaryStrings;
   public static final String[] secondaryStrings;

   // Each entry is decoded from the shared table; the arithmetic guard picks the argument handed to the decoder.
   static {
      String[] primary = new String[16];
      // For a nonzero seed whose product does not overflow, seed * k % seed is 0. A seed of 7
      // gives 7 * 4 = 28 and 28 % 7 = 0, so this ternary yields the empty string. A seed of 0
      // makes % throw ArithmeticException during class initialization.
      int check = r0_2.z();
      primary[0] = r0_2.A(20, 4, check * 4 % check != 0 ? ConfigurationProcessor.decodeText(9, 70, "") : "");
      // The seed is fetched again before every entry rather than reused from the previous one.
      check = r0_2.z();
      // The == 0 form inverts the test and swaps the branches, so for the same seed it picks the
      // same branch as the != 0 form above.
      primary[1] = r0_2.A(92, 4, check * 4 % check == 0 ? "" : ViewCollections$1.b(18, 11, ""));
      check = r0_2.z();
      primary[2] = r0_2.A(23, 2, check * 5 % check == 0 ? "" : ConfigurationProcessor.decodeText(30, 2, ""));
      check = r0_2.z();
      primary[3] = r0_2.A(20, 5, check * 4 % check == 0 ? "" : Strings2.decode(30, 101, ""));
      check = r0_2.z();
      // Here the alternate branch calls r0_2.A itself with different arguments; that call runs
      // only when the test selects it.
      primary[4] = r0_2.A(28, 2, check * 3 % check != 0 ? r0_2.A(89, 11, "") : "");
      check = r0_2.z();
      primary[5] = r0_2.A(12, 1, check * 3 % check != 0 ? ViewCollections$1.b(1, 50, "") : "");
      check = r0_2.z();
      primary[6] = r0_2.A(92, 4, check * 2 % check != 0 ? StringDecoder.decode(1, "") : "");
      check = r0_2.z();
      primary[7] = r0_2.A(115, 3, check * 5 % check == 0 ? "" : ButterKnife$1.b(38, ""));
      check = r0_2.z();
      primary[8] = r0_2.A(38, 6, check * 4 % check != 0 ? StringDecoder.decode(115, "") : "");
      check = r0_2.z();
      primary[9] = r0_2.A(65, 5, check * 4 % check == 0 ? "" : StringDecoder.decode(126, ""));
      check = r0_2.z();
      primary[10] = r0_2.A(97, 5, check * 2 % check != 0 ? ConfigurationProcessor.decodeText(24, 69, "") : "");
      check = r0_2.z();
      primary[11] = r0_2.A(76, 1, check * 5 % check == 0 ? "" : r0_2.A(69, 34, ""));
      check = r0_2.z();
      primary[12] = r0_2.A(65, 2, check * 4 % check != 0 ? CommonUtils.transformChars(17, 116, "") : "");
      check = r0_2.z();
      primary[13] = r0_2.A(105, 3, check * 2 % check != 0 ? StringTable.decode(73, "") : "");
      check = r0_2.z();
      primary[14] = r0_2.A(39, 2, check * 5 % check != 0 ? CommonUtils.transformChars(76, 86, "") : "");
      check = r0_2.z();
      primary[15] = r0_2.A(29, 4, check * 3 % check == 0 ? "" : ViewCollections$1.b(2, 11, ""));
      // The field is assigned only after all sixteen slots are written, so any reader after class
      // initialization sees the filled array.
      primaryStrings = primary;

      // The second array is built the same way, with its own argument pairs and multipliers
      // ranging from 2 to 5.
      String[] secondary = new String[16];
      check = r0_2.z();
      secondary[0] = r0_2.A(25, 2, check * 5 % check != 0 ? StringDecoder.decode(45, "") : "");
      check = r0_2.z();
      secondary[1] = r0_2.A(114, 3, check * 4 % check == 0 ? "" : ViewCollections$1.b(9, 54, ""));
      check = r0_2.z();
      secondary[2] = r0_2.A(75, 2, check * 4 % check == 0 ? "" : r0_2.A(50, 32, ""));
      check = r0_2.z();
      secondary[3] = r0_2.A(30, 5, check * 2 % check != 0 ? ViewCollections$1.b(65, 56, "") : "");
      check = r0_2.z();
      secondary[4] = r0_2.A(95, 2, check * 5 % check != 0 ? Strings2.decode(88, 68, "") : "");
      check = r0_2.z();
      secondary[5] = r0_2.A(22, 5, check * 5 % check == 0 ? "" : ViewCollections$1.b(80, 29, ""));
      check = r0_2.z();
      secondary[6] = r0_2.A(17, 5, check * 3 % check == 0 ? "" : StringTable.decode(27, ""));
      check = r0_2.z();
      secondary[7] = r0_2.A(76, 3, check * 2 % check != 0 ? StringDecoder.decode(78, "") : "");
      check = r0_2.z();
      secondary[8] = r0_2.A(20, 4, check * 2 % check == 0 ? "" : ButterKnife$1.b(14, ""));
      check = r0_2.z();
      secondary[9] = r0_2.A(45, 4, check * 5 % check == 0 ? "" : StringDecoder.decode(1, ""));
      check = r0_2.z();
      secondary[10] = r0_2.A(35, 5, check * 2 % check == 0 ? "" : r0_2.A(55, 48, ""));
      check = r0_2.z();
      secondary[11] = r0_2.A(83, 3, check * 3 % check == 0 ? "" : ConfigurationProcessor.decodeText(74, 11, ""));
      check = r0_2.z();
      secondary[12] = r0_2.A(122, 5, check * 4 % check == 0 ? "" : MessageUtils.decode(17, ""));
      check = r0_2.z();
      secondary[13] = r0_2.A(79, 3, check * 2 % check != 0 ? ButterKnife$1.b(60, "") : "");
      check = r0_2.z();
      secondary[14] = r0_2.A(12, 1, check * 3 % check == 0 ? "" : r0_2.A(118, 68, ""));
      check = r0_2.z();
      secondary[15] = r0_2.A(8, 1, check * 3 % check == 0 ? "" : StringTable.decode(3, ""));
      // Both arrays are set before the static block ends; if any entry throws, the class fails to
      // initialize and neither array is available.
      secondaryStrings = secondary;
   }
}
