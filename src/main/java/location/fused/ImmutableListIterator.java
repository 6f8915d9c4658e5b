/*
 * Bidirectional cursor over an ImmutableList, whose index sits between elements. next reads at
 * index and then moves right, while previous moves left and then reads, so alternating the two
 * returns the same element. size is fixed when the cursor is built.
 */
package location.fused;

import java.util.NoSuchElementException;

import androidx.appcompat.widget.o_2;

import unnamed.StringDecoder;

import com.google.common.base.Preconditions;

public final class ImmutableListIterator extends UnmodifiableListIterator {
    /**
     * Upper bound for the cursor, read from the list once at construction.
     */
    public final int size;
    public int index;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int index) {
        int size = list.size();
        // decoded value is not used
        int seed = o_2.A();
        o_2.B(4, 59, seed * 4 % seed == 0 ? "" : StringDecoder.decode(34, ""));
        // index may equal size, which starts the cursor after the last element.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final boolean canAdvance() {
        return this.index < this.size;
    }

    public final boolean canRewind() {
        return this.index > 0;
    }

    /**
     * Over [a, b] at index 1, advance returns b and leaves index at 2; a further advance throws
     * NoSuchElementException.
     */
    public final Object advance() {
        if (canAdvance()) {
            int i = this.index;
            this.index = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return canAdvance();
    }

    @Override
    public final boolean hasPrevious() {
        return canRewind();
    }

    @Override
    public final Object next() {
        return advance();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        return rewind();
    }

    /**
     * Over [a, b] at index 2, rewind moves to 1 and returns b; at index 0 it throws
     * NoSuchElementException.
     */
    public final Object rewind() {
        if (canRewind()) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    /**
     * Gives -1 when the cursor is at the start, as ListIterator requires.
     */
    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
