package app.display;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Runs through several iterators one after the other. */
public final class CompositeIterator<T> implements Iterator<T> {
    private final Iterator<? extends Iterator<? extends T>> parts;
    private Iterator<? extends T> current;

    public CompositeIterator(List<? extends Iterator<? extends T>> parts) {
        this.parts = parts.iterator();
    }

    @Override
    public boolean hasNext() {
        while (current == null || !current.hasNext()) {
            if (!parts.hasNext()) {
                return false;
            }
            current = parts.next();
        }
        return true;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.next();
    }
}
