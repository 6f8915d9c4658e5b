/*
 * Walks a list with a cursor that runs from 0 to size, moving forward with next and back with
 * previous. It rejects add and set with UnsupportedOperationException. Element reads cast this to
 * ListView and read its list, so next and previous work only when the instance is a ListView.
 */
package app.collect;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import unnamed.MessageUtils;

public abstract class IndexedListIterator extends UnmodifiableIterator implements ListIterator {
    public final int size;
    /**
     * The cursor sits before the element at this index. nextIndex returns it, and previousIndex
     * returns one less.
     */
    public int position;

    public IndexedListIterator(int size, int position) {
        int defaultSeed = MessageUtils.getDefaultSeed();
        MessageUtils.decode(4, defaultSeed * 2 % defaultSeed != 0 ? CommonUtils.transformChars(45, 122, "") : "");
        // Checks the starting cursor against size before storing it.
        ConfigurationProcessor.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    @Deprecated
    public final void rejectAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        rejectAdd(obj);
        // rejectAdd always throws, so this line is never reached.
        throw null;
    }

    @Deprecated
    public final void rejectSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Read at the old position, then advance. From position 2, next returns element 2 and
        // leaves the cursor at 3.
        int i = this.position;
        this.position = i + 1;
        return ((ListView) this).list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Step back first, then read. From position 3, previous returns element 2 and leaves the
        // cursor at 2, so calling next and then previous returns the same element twice.
        int i = this.position - 1;
        this.position = i;
        return ((ListView) this).list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object obj) {
        rejectSet(obj);
        throw null;
    }
}
