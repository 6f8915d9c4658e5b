/*
 * Pads text of length 6 or 8 with a Strings2.decode result: the result goes in front for length 6
 * and after for length 8. The padded text is written back into value. isEmpty2 tests the raw text
 * against a pattern. compareTo2 compares the padded texts with the other operand's text as the
 * receiver.
 */
package app.configuration.operand;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import androidx.biometric.r0_2;

import animation.keyframe.BaseAnimatable;

import app.core.CommonUtils;

import text.Strings2;

public final class PaddedStringOperand extends BaseAnimatable {
    public PaddedStringOperand(final String text) {
        super(text, 1);
    }

    @Override
    public final Object getValue() {
        StringBuilder builder;
        // Because the result replaces value, the next call sees the new length rather than the
        // original. Text of any other length is returned unchanged.
        if (((String) this.value).length() == 6) {
            int key = Strings2.nextKey();
            builder = new StringBuilder(Strings2.decode(43, 5, key * 2 % key == 0 ? "" : ButterKnife$1.b(40, "")));
            this.value = builder.append((String) this.value).toString();
        } else if (((String) this.value).length() == 8) {
            builder = new StringBuilder();
            builder.append((String) this.value);
            int key = Strings2.nextKey();
            this.value = builder.append(Strings2.decode(64, 5, key * 2 % key == 0 ? "" : CommonUtils.decode(22, 67, ""))).toString();
        }

        return this.value;
    }

    @Override
    public final boolean isEmpty2() {
        // There is no null check, so the text must be non-null before matches runs.
        String text = (String) this.value;
        int key = ViewCollections$1.a();
        return text.matches(ViewCollections$1.b(4, 108, key * 4 % key != 0 ? r0_2.A(92, 113, "") : ""));
    }

    @Override
    public final int compareTo2(BaseAnimatable other) {
        // Both getValue calls may pad and store each operand's value as a side effect. With own
        // text "a" and other text "b", "b".compareTo("a") gives a positive result, the reverse of
        // natural order.
        String otherText = other.getValue().toString();
        String ownText = this.getValue().toString();
        return otherText.compareTo(ownText);
    }
}
