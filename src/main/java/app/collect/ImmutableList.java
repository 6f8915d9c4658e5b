/*
 * Serves as the base for read-only collections. The six mutating Collection methods here all throw
 * UnsupportedOperationException. toArray fills arrays through hooks that a subclass supplies:
 * copyIntoArray, and optionally internalArray together with sourceStart and sourceEnd for a direct
 * range copy.
 */
package app.collect;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableList extends AbstractCollection implements Serializable {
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

    void copyIntoArray(Object[] objArr) {
        throw null;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int sourceEnd() {
        throw new UnsupportedOperationException();
    }

    int sourceStart() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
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
        // Passing the shared empty array makes a non-empty collection allocate a new array of
        // exactly size. For an empty collection, EMPTY_ARRAY itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // getClass here makes a null argument fail with NullPointerException before any work is
        // done.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // If the array is too small, a subclass with a backing array copies its range from
        // sourceStart up to sourceEnd into a new array of the argument's runtime type. Otherwise a
        // new array of exactly size is allocated and filled below.
        if (length < size) {
            Object[] objArrInternalArray = internalArray();
            if (objArrInternalArray != null) {
                return Arrays.copyOfRange(objArrInternalArray, sourceStart(), sourceEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            objArr[size] = null;
        }
        // In this base class copyIntoArray throws NullPointerException, so any subclass that
        // reaches this point must override it.
        copyIntoArray(objArr);
        return objArr;
    }
}
