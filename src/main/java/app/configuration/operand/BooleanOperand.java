/*
 * Interprets text as a boolean. getValue returns true when the text equals, ignoring case, either
 * of two r0_2.A results or a literal, and false otherwise. isEmpty2 checks the raw text exactly
 * against a list of accepted spellings. compareTo2 orders two operands by their getValue results.
 * Every method reads the inherited value field as a String.
 */
package app.configuration.operand;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import animation.keyframe.BaseAnimatable;

import app.core.ConfigurationProcessor;

import strings.StringTable;

import java.util.Arrays;
import java.util.List;

public final class BooleanOperand extends BaseAnimatable {
    public BooleanOperand(final String text) {
        super(text, 1);
    }

    @Override
    public final Object getValue() {
        int firstKey = r0_2.z();
        // value must be non-null here, since equalsIgnoreCase is called on it directly. The first
        // candidate that matches returns true at once, so later candidates are never built.
        if (!((String) this.value).equalsIgnoreCase(r0_2.A(1, 4, firstKey * 2 % firstKey != 0 ? StringTable.decode(105, "") : ""))) {
            int secondKey = r0_2.z();
            if (!((String) this.value).equalsIgnoreCase(r0_2.A(17, 5, secondKey * 2 % secondKey != 0 ? ConfigurationProcessor.decode(124, 37, "") : ""))) {
                if (!((String) this.value).equalsIgnoreCase("")) {
                    // No candidate matched. The result is a boxed Boolean, which compareTo2
                    // unboxes.
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    @Override
    public final boolean isEmpty2() {
        // Four ViewCollections$1.b results and two literals make up the accepted list. Unlike
        // getValue, the match here is exact and case-sensitive.
        int firstKey = ViewCollections$1.a();
        String first = ViewCollections$1.b(1, 68, firstKey * 5 % firstKey != 0 ? StringTable.decode(7, "") : "");
        int secondKey = ViewCollections$1.a();
        String second = ViewCollections$1.b(1, 120, secondKey * 5 % secondKey != 0 ? o_2.B(98, 75, "") : "");
        int thirdKey = ViewCollections$1.a();
        String third = ViewCollections$1.b(2, 113, thirdKey * 3 % thirdKey != 0 ? StringTable.decode(28, "") : "");
        int fourthKey = ViewCollections$1.a();
        String fourth = ViewCollections$1.b(3, 93, fourthKey * 5 % fourthKey != 0 ? ViewCollections$1.b(110, 60, "") : "");
        List accepted = Arrays.asList(first, second, "", third, fourth, "");
        // A null value gives false before contains is reached.
        return this.value != null && accepted.contains((String) this.value);
    }

    @Override
    public final int compareTo2(BaseAnimatable other) {
        // Both getValue results are cast to Boolean, so other must also yield one. True ranks
        // above false: (true, false) gives 1, (false, true) gives -1, and equal values give 0.
        boolean ownValue = (Boolean) this.getValue();
        boolean otherValue = (Boolean) other.getValue();
        if (ownValue && !otherValue) {
            return 1;
        } else {
            return !ownValue && otherValue ? -1 : 0;
        }
    }
}
