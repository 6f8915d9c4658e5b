/*
 * Read-only random-access List built on size() and get(int). contains, indexOf, equals, hashCode
 * and iteration all loop over get, so get must accept every index from 0 to size()-1. Iterators
 * are ImmutableListIterator cursors over the list, with one shared instance for empty lists, and
 * subList returns ImmutableSubList views rather than copies. Looking up null always reports not
 * found.
 */
package location.fused;

import butterknife.ButterKnife$1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import androidx.appcompat.widget.o_2;

import androidx.biometric.t0_2;

import com.google.common.base.Preconditions;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared cursor returned for every empty list. It sits at index 0 of EMPTY and cannot move
     * either way, so one instance serves all callers.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // decoded value is not used
        int seed = ButterKnife$1.a();
        ButterKnife$1.b(4, seed * 4 % seed != 0 ? o_2.B(69, 89, "") : "");
        // index may equal size, which places the cursor after the last element; anything outside
        // 0..size throws IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(index, size);
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override
    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Follows the List contract: the list equals any List of the same size whose elements match
     * pairwise under t0_2.W.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index. Other lists are compared by walking both
        // iterators, and leftover elements on the other side mean not equal.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!t0_2.W(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.canAdvance()) {
            if (!it.hasNext() || !t0_2.W(listIterator.advance(), it.next())) {
                return false;
            }
        }
        if (it.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    @Deprecated
    public final ImmutableList asImmutableList() {
        return this;
    }

    /**
     * Uses the same formula as List.hashCode, so equal lists hash alike: start at 1 and fold in
     * 31*h + element hash. One element with hash 5 gives 31+5 = 36. Elements must be non-null,
     * which RegularImmutableList.get enforces.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int index = 0; index < size; index++) {
            i = (i * 31) + get(index).hashCode();
        }
        return i;
    }

    /**
     * Scans from the front and returns the first index whose element equals obj, or -1; null is
     * never found.
     */
    @Override
    public final int indexOf(Object obj) {
        int i = -1;
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int index = 0; index < size; index++) {
            if (obj.equals(get(index))) {
                i = index;
                break;
            }
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator createIterator() {
        return listIterator(0);
    }

    /**
     * Scans from the back, so for [a, b, a] lastIndexOf(a) is 2 where indexOf(a) is 0.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        int i = -1;
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                i = size;
                break;
            }
        }
        return i;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Checks 0 <= start <= end <= size(). The full range returns this list and an empty range
     * returns the shared EMPTY. Any other range gives a view with offset start and length
     * end-start: size 5 and subList(1, 4) give offset 1, length 3.
     */
    @Override
    public ImmutableList subList(int start, int end) {
        Preconditions.checkPositionIndexes(start, end, size());
        int i = end - start;
        if (i == size()) {
            return this;
        }
        if (i == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, start, i);
    }
}
