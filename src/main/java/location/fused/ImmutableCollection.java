/*
 * Read-only collection base in which every mutator throws UnsupportedOperationException, while
 * iteration and array export rest on hooks that subclasses supply. toArray either copies the slice
 * of the backing array described by internalArray, startOffset and endOffset, or fills an array
 * through copyIntoArray. A subclass used with toArray must override those hooks.
 */
package location.fused;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length seed array for toArray(); because it has no slots, nothing is ever
     * written to it.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into dst starting at index 0, so dst must hold at least size() slots.
     * The base body throws NullPointerException.
     */
    void copyIntoArray(Object[] dst) {
        throw null;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int endOffset() {
        throw null;
    }

    int startOffset() {
        throw null;
    }

    public ImmutableList asImmutableList() {
        throw null;
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public abstract ImmutableListIterator createIterator();

    abstract boolean isPartialView();

    /**
     * Returns the backing array, or null when there is none; the elements live at indexes
     * startOffset() up to but not including endOffset().
     */
    Object[] internalArray() {
        throw null;
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // A zero-length Object[] makes toArray allocate a fresh Object[] of the right size. For an
        // empty collection, the shared empty array itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Objects.requireNonNull(array);
        int size = size();
        int length = array.length;
        // When the array is too small, the code copies straight from the backing slice if one
        // exists and keeps the caller's array type: size 3 with a String[0] gives a String[3].
        // Otherwise it allocates an array of the same component type for copyIntoArray to fill.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, startOffset(), endOffset(), array.getClass());
            }
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (length > size) {
            array[size] = null;
        }
        copyIntoArray(array);
        return array;
    }
}
