/*
 * ImmutableList backed by a plain array whose first length slots are the elements, with any slots
 * past length ignored. It reports that array and the bounds 0 to length, so toArray and sublists
 * copy directly from it.
 */
package location.fused;

import java.util.Objects;

import androidx.appcompat.widget.o_2;

import app.core.ConfigurationProcessor;

import com.google.common.base.Preconditions;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance, also returned by subList for empty ranges.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given rather than copied, and length must not exceed elements.length.
     */
    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final void copyIntoArray(Object[] dst) {
        // Copies exactly length entries, so dst needs at least that many slots.
        System.arraycopy(this.elements, 0, dst, 0, this.length);
    }

    @Override
    public final int endOffset() {
        return this.length;
    }

    @Override
    public final int startOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // decoded value is not used
        int seed = ConfigurationProcessor.seed();
        ConfigurationProcessor.transformChars(61, 5, seed * 2 % seed != 0 ? o_2.B(97, 11, "") : "");
        // Checked against length rather than the array size, so spare slots past length cannot be
        // read.
        Preconditions.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // A null slot throws NullPointerException here, so the list never returns null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
