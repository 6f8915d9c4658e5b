/*
 * Holds an integer origin and a float width and height, with value-based equals, hashCode and
 * toString over those four fields. Every field starts at -1 or -1.0f and is public and mutable.
 */
package app.layout4;

import androidx.biometric.r0_2;
import androidx.biometric.u0_2;

import format.StringUtils2;

import text.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.TextUtils2;

public final class SizeBounds {
    /**
     * All four values default to -1, so a new instance equals another new one until a field is
     * assigned.
     */
    public int originX = -1;
    public int originY = -1;
    public float width = -1.0f;
    public float height = -1.0f;

    public SizeBounds(int unused) {}

    public SizeBounds() {
        this(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeBounds)) {
            return false;
        }
        SizeBounds sizeBounds = (SizeBounds) other;
        if (this.originX != sizeBounds.originX) {
            return false;
        }
        if (this.originY != sizeBounds.originY) {
            return false;
        }
        // Width and height use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.width, sizeBounds.width) != 0) {
            return false;
        }
        return Float.compare(this.height, sizeBounds.height) == 0;
    }

    public final int hashCode() {
        // Integer.hashCode(originX) * 31 seeds the chain, TextUtils2.hashCombine folds in originY,
        // u0_2.b folds in width, and Float.hashCode(height) is added last.
        return Float.hashCode(this.height) + u0_2.b(this.width, TextUtils2.hashCombine(this.originY, Integer.hashCode(this.originX) * 31, 31), 31);
    }

    public final String toString() {
        // Labels from ButterKnife$1.b precede each value; height and ')' go through
        // StringUtils2.appendAndBuild.
        StringBuilder sb = new StringBuilder();
        int seed = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(1, seed * 4 % seed == 0 ? "" : r0_2.A(101, 9, ""))).append(this.originX);
        int seed2 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(4, seed2 * 5 % seed2 == 0 ? "" : ViewCollections$1.b(119, 110, ""))).append(this.originY);
        int seed3 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(4, seed3 * 4 % seed3 == 0 ? "" : ViewCollections$1.b(19, 44, ""))).append(this.width);
        int seed4 = ButterKnife$1.a();
        sb.append(ButterKnife$1.b(5, seed4 * 2 % seed4 == 0 ? "" : Strings2.decode(72, 95, "")));
        return StringUtils2.appendAndBuild(sb, this.height, ')');
    }
}
