/*
 * Base for read-only list iterators in which add, set and remove all throw
 * UnsupportedOperationException, leaving subclasses to supply navigation.
 */
package location.fused;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike add and set, remove is not deprecated, but it still fails in throwUnsupported before
     * the following line runs.
     */
    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
