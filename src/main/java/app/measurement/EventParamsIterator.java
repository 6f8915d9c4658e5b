package app.measurement;

import java.util.Iterator;

public final class EventParamsIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public EventParamsIterator(EventParams params) {
        this.keys = params.params.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final String next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
