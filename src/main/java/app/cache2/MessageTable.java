package app.cache2;

import app.crypto4.EncodingSessionC;

import java.util.Hashtable;

/**
 * The data layer's status values (ids 0 to 27) kept in an encoding session; ids 0, 1, 2 and 27 are numbers.
 */
public final class MessageTable {
    private static final int SIZE = 28;

    public final EncodingSessionC storage;
    public final Hashtable cache = new Hashtable();

    public MessageTable(EncodingSessionC storage) {
        this.storage = storage;
        load();
    }

    public final String getMessage(int key) {
        String value = (String) cache.get(key);
        if (value == null) {
            throw new StoreException();
        }
        return value;
    }

    public final void load() {
        EncodingSessionC s = storage;
        if (s.getEntry(0) == null) {
            for (int i = 0; i < SIZE; i++) {
                s.setEntry(i, i <= 2 || i == 27 ? "0" : "");
            }
        }
        cache.clear();
        for (int i = 0; i < SIZE; i++) {
            String value = s.getEntry(i);
            if (value == null) {
                throw new StoreException();
            }
            cache.put(i, value);
        }
    }

    public final void setMessage(int key, String value) {
        if (!value.equals(getMessage(key))) {
            storage.setEntry(key, value);
            cache.put(key, value);
        }
    }
}
