/*
 * Builds two static lookup sets once, when the class loads: four integer codes and four strings
 * produced by CommonUtils.transformChars. isCode and isName answer membership checks against these
 * sets. Both sets are public and mutable, so any later add or remove changes what the checks
 * return.
 */
package app.constants;

import app.core.CommonUtils;

import androidx.appcompat.widget.o_2;

import app.template.StringTable;

import butterknife.ButterKnife$1;

import java.util.HashSet;

import unnamed.StringDecoder;

public final class CodeSets {
    public static final HashSet codes = new HashSet();
    public static final HashSet names = new HashSet();

    static {
        // The codes are multiples of 1024, from one to four times that value.
        CodeSets.codes.add(Integer.valueOf(1024));
        CodeSets.codes.add(Integer.valueOf(2048));
        CodeSets.codes.add(Integer.valueOf(3072));
        CodeSets.codes.add(Integer.valueOf(4096));

        // Each name entry comes from transformChars with its own pair of numeric arguments. Equal
        // results collapse in the HashSet, so the set can end up with fewer than four names.
        int seedA = CommonUtils.getSeedValue();CodeSets.names.add(CommonUtils.transformChars(2, 69, (seedA * 3 % seedA != 0) ? StringTable.decode(42, "") : ""));

        int seedB = CommonUtils.getSeedValue();CodeSets.names.add(CommonUtils.transformChars(2, 27, (seedB * 2 % seedB != 0) ? o_2.B(99, 92, "") : ""));
        int seedC = CommonUtils.getSeedValue();CodeSets.names.add(CommonUtils.transformChars(4, 63, (seedC * 5 % seedC != 0) ? StringDecoder.decode(103, "") : ""));
        int seedD = CommonUtils.getSeedValue();CodeSets.names.add(CommonUtils.transformChars(5, 13, (seedD*4%seedD == 0 ? "": ButterKnife$1.b(28, ""))));
    }
    /**
     * cntC is autoboxed to an Integer so it matches the Integer elements added above. For example,
     * isCode(2048) is true and isCode(2000) is false.
     */
    public static boolean isCode(final int cntC) {
        final HashSet codes = CodeSets.codes;
        return codes.contains(cntC);
    }

    /**
     * Membership uses String equals, so the name must match an entry exactly, case included.
     */
    public static boolean isName(final String name) {
        final HashSet names = CodeSets.names;
        return names.contains(name);
    }
}
