/*
 * Carries a view's margins, paddings, grid cell and span as twelve public mutable fields, with
 * value-based equals, hashCode and toString. All three methods walk the fields in the same order:
 * margins, paddings, then the four grid integers. Margins start at -1.0f, while paddings and grid
 * values start at 0, so a fresh instance equals another fresh one but not one whose margins are
 * set to 0.
 */
package app.layout4;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.biometric.u0_2;

import text.Strings2;

import app.config.ui2.ParcelHelpers;
import app.core.ConfigurationProcessor;
import template.StringTable;

import butterknife.ButterKnife$1;

import unnamed.StringDecoder;
import unnamed.TextUtils2;

public final class LayoutParams {
    /**
     * Margins default to -1.0f, not 0. equals compares them exactly, so -1.0f and 0.0f margins
     * make two instances unequal.
     */
    public float marginLeft = -1.0f;
    public float marginTop = -1.0f;
    public float marginRight = -1.0f;
    public float marginBottom = -1.0f;
    public float paddingLeft = 0.0f;
    public float paddingTop = 0.0f;
    public float paddingRight = 0.0f;
    public float paddingBottom = 0.0f;
    /**
     * Grid position and span default to 0 and are not checked against each other or against any
     * range.
     */
    public int gridRow = 0;
    public int gridColumn = 0;
    public int spanRows = 0;
    public int spanColumns = 0;

    /**
     * The argument is ignored; field initializers supply every value.
     */
    public LayoutParams(int unused) {}

    public LayoutParams() {
        this(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutParams)) {
            return false;
        }
        LayoutParams layoutParams = (LayoutParams) other;
        // The eight float fields use Float.compare, so NaN matches NaN and 0.0f does not match
        // -0.0f. The first mismatching field returns false before the integers are checked.
        if (Float.compare(this.marginLeft, layoutParams.marginLeft) != 0) {
            return false;
        }
        if (Float.compare(this.marginTop, layoutParams.marginTop) != 0) {
            return false;
        }
        if (Float.compare(this.marginRight, layoutParams.marginRight) != 0) {
            return false;
        }
        if (Float.compare(this.marginBottom, layoutParams.marginBottom) != 0) {
            return false;
        }
        if (Float.compare(this.paddingLeft, layoutParams.paddingLeft) != 0) {
            return false;
        }
        if (Float.compare(this.paddingTop, layoutParams.paddingTop) != 0) {
            return false;
        }
        if (Float.compare(this.paddingRight, layoutParams.paddingRight) != 0) {
            return false;
        }
        if (Float.compare(this.paddingBottom, layoutParams.paddingBottom) != 0) {
            return false;
        }
        if (this.gridRow != layoutParams.gridRow) {
            return false;
        }
        if (this.gridColumn != layoutParams.gridColumn) {
            return false;
        }
        return this.spanRows == layoutParams.spanRows && this.spanColumns == layoutParams.spanColumns;
    }

    public final int hashCode() {
        // The hash starts from Float.hashCode(marginLeft) * 31 and folds each float in through
        // u0_2.b and each of the next three ints through TextUtils2.hashCombine, all with 31. It
        // ends by adding Integer.hashCode(spanColumns), so the fields go in the same order equals
        // tests them.
        return Integer.hashCode(this.spanColumns) + TextUtils2.hashCombine(this.spanRows, TextUtils2.hashCombine(this.gridColumn, TextUtils2.hashCombine(this.gridRow, u0_2.b(this.paddingBottom, u0_2.b(this.paddingRight, u0_2.b(this.paddingTop, u0_2.b(this.paddingLeft, u0_2.b(this.marginBottom, u0_2.b(this.marginRight, u0_2.b(this.marginTop, Float.hashCode(this.marginLeft) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Each field gets a label produced by o_2.B followed by its value; spanColumns and ')' are
        // added by ParcelHelpers.appendPair.
        StringBuilder sb = new StringBuilder();
        int seed = o_2.A();
        sb.append(o_2.B(6, 11, seed * 4 % seed == 0 ? "" : Strings2.decode(16, 36, ""))).append(this.marginLeft);
        int seed2 = o_2.A();
        sb.append(o_2.B(2, 7, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(90, ""))).append(this.marginTop);
        int seed3 = o_2.A();
        sb.append(o_2.B(5, 40, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(48, ""))).append(this.marginRight);
        int seed4 = o_2.A();
        sb.append(o_2.B(3, 100, seed4 * 2 % seed4 == 0 ? "" : ButterKnife$1.b(4, ""))).append(this.marginBottom);
        int seed5 = o_2.A();
        sb.append(o_2.B(3, 87, seed5 * 3 % seed5 == 0 ? "" : StringTable.decode(125, ""))).append(this.paddingLeft);
        int seed6 = o_2.A();
        sb.append(o_2.B(3, 43, seed6 * 4 % seed6 == 0 ? "" : o_2.B(79, 94, ""))).append(this.paddingTop);
        int seed7 = o_2.A();
        sb.append(o_2.B(2, 76, seed7 * 5 % seed7 == 0 ? "" : ConfigurationProcessor.decode(28, 103, ""))).append(this.paddingRight);
        int seed8 = o_2.A();
        sb.append(o_2.B(5, 37, seed8 * 2 % seed8 == 0 ? "" : o_2.B(26, 96, ""))).append(this.paddingBottom);
        int seed9 = o_2.A();
        sb.append(o_2.B(1, 5, seed9 * 5 % seed9 == 0 ? "" : r0_2.A(75, 126, ""))).append(this.gridRow);
        int seed10 = o_2.A();
        sb.append(o_2.B(3, 101, seed10 * 4 % seed10 == 0 ? "" : r0_2.A(22, 99, ""))).append(this.gridColumn);
        int seed11 = o_2.A();
        sb.append(o_2.B(3, 21, seed11 * 3 % seed11 == 0 ? "" : StringDecoder.decode(39, ""))).append(this.spanRows);
        int seed12 = o_2.A();
        sb.append(o_2.B(5, 124, seed12 * 3 % seed12 != 0 ? Strings2.decode(15, 92, "") : ""));
        return ParcelHelpers.appendPair(sb, this.spanColumns, ')');
    }
}
