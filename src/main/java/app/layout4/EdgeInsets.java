/*
 * Holds four mutable integer insets and four float scale and pivot values, and gives them value
 * semantics. equals and hashCode read the same eight fields in declaration order, and toString
 * prints them in that order. The float fields are final and set to 0.0f by the only constructor
 * that assigns fields, so two instances can differ only through their insets.
 */
package app.layout4;

import androidx.appcompat.widget.o_2;
import androidx.biometric.u0_2;

import format.StringUtils2;

import app.core.CommonUtils;
import template.StringTable;

import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public final class EdgeInsets {
    /**
     * Insets are public and non-final, so equality and hash code change when they are reassigned;
     * an instance must not be modified while it is a key in a hash-based collection.
     */
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;
    public final float scaleX;
    public final float scaleY;
    public final float pivotX;
    public final float pivotY;

    /**
     * The argument is ignored; every instance starts with all four float fields at 0.0f.
     */
    public EdgeInsets(int unused) {
        scaleX = 0.0f;
        scaleY = 0.0f;
        pivotX = 0.0f;
        pivotY = 0.0f;
    }

    public EdgeInsets() {
        this(0);
    }

    /**
     * Floats are compared with Float.compare rather than ==, so NaN equals NaN while 0.0f and
     * -0.0f count as different, because Float.compare(0.0f, -0.0f) returns 1.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets EdgeInsets = (EdgeInsets) other;
        if (this.left != EdgeInsets.left) {
            return false;
        }
        if (this.top != EdgeInsets.top) {
            return false;
        }
        if (this.right != EdgeInsets.right) {
            return false;
        }
        if (this.bottom != EdgeInsets.bottom) {
            return false;
        }
        if (Float.compare(this.scaleX, EdgeInsets.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, EdgeInsets.scaleY) != 0) {
            return false;
        }
        if (Float.compare(this.pivotX, EdgeInsets.pivotX) != 0) {
            return false;
        }
        return Float.compare(this.pivotY, EdgeInsets.pivotY) == 0;
    }

    public final int hashCode() {
        // The chain starts from Integer.hashCode(left) * 31, folds in top, right and bottom
        // through TextUtils2.hashCombine and the three leading floats through u0_2.b, each given
        // 31, then adds Float.hashCode(pivotY). Float.hashCode agrees with the Float.compare test
        // in equals.
        return Float.hashCode(this.pivotY) + u0_2.b(this.pivotX, u0_2.b(this.scaleY, u0_2.b(this.scaleX, TextUtils2.hashCombine(this.bottom, TextUtils2.hashCombine(this.right, TextUtils2.hashCombine(this.top, Integer.hashCode(this.left) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Each field gets a label from MessageUtils.decode followed by its value; pivotY and ')'
        // are added by StringUtils2.appendAndBuild.
        StringBuilder sb = new StringBuilder();
        int defaultSeed = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(5, defaultSeed * 5 % defaultSeed == 0 ? "" : StringTable.decode(34, ""))).append(this.left);
        int defaultSeed2 = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(2, defaultSeed2 * 4 % defaultSeed2 == 0 ? "" : StringDecoder.decode(91, ""))).append(this.top);
        int defaultSeed3 = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(1, defaultSeed3 * 3 % defaultSeed3 == 0 ? "" : StringDecoder.decode(55, ""))).append(this.right);
        int defaultSeed4 = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(3, defaultSeed4 * 3 % defaultSeed4 == 0 ? "" : StringDecoder.decode(119, ""))).append(this.bottom);
        int defaultSeed5 = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(2, defaultSeed5 * 3 % defaultSeed5 == 0 ? "" : StringTable.decode(74, ""))).append(this.scaleX);
        int defaultSeed6 = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(4, defaultSeed6 * 3 % defaultSeed6 == 0 ? "" : CommonUtils.transformChars(96, 91, ""))).append(this.scaleY);
        int defaultSeed7 = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(4, defaultSeed7 * 3 % defaultSeed7 == 0 ? "" : MessageUtils.decode(52, ""))).append(this.pivotX);
        int defaultSeed8 = MessageUtils.getDefaultSeed();
        sb.append(MessageUtils.decode(4, defaultSeed8 * 4 % defaultSeed8 == 0 ? "" : o_2.B(44, 34, "")));
        return StringUtils2.appendAndBuild(sb, this.pivotY, ')');
    }
}
