/*
 * Treats text as a number. getValue returns m3_2.s applied to the text. isEmpty2 is false for null
 * text, and otherwise tests the text against a pattern from CommonUtils.decode. compareTo2 orders
 * two operands by their Double values.
 */
package app.configuration.operand;

import butterknife.ButterKnife$1;

import com.google.android.gms.internal.vision.m3_2;

import animation.keyframe.BaseAnimatable;

import app.core.CommonUtils;

public final class NumberOperand extends BaseAnimatable {
    public NumberOperand(final String text) {
        super(text, 1);
    }

    @Override
    public final Object getValue() {
        return m3_2.s((String) this.value);
    }

    @Override
    public final boolean isEmpty2() {
        if ((String) this.value == null) {
            return false;
        } else {
            int key = CommonUtils.nextKey();
            return ((String) this.value).matches(CommonUtils.decode(3, 22, key * 3 % key == 0 ? "" : ButterKnife$1.b(86, "")));
        }
    }

    @Override
    public final int compareTo2(BaseAnimatable other) {
        // Both getValue results are cast to Double, so other must yield one too; for example, 2.0
        // against 3.5 gives -1. If either value is NaN, both comparisons are false and the result
        // is 0.
        return (Double) this.getValue() < (Double) other.getValue() ? -1 : ((Double) this.getValue() > (Double) other.getValue() ? 1 : 0);
    }
}
