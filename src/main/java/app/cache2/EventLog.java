package app.cache2;

import app.crypto4.VectorCipherSession;

import java.util.Hashtable;

/** The event log kept in a vector cipher session; memory holds its entries, read anew by refresh(). */
public final class EventLog {
    public final VectorCipherSession storage;
    public final Hashtable entries = new Hashtable();

    public EventLog(VectorCipherSession storage) {
        this.storage = storage;
        refresh();
    }

    public final void refresh() {
        entries.clear();
        for (Object key : storage.getKeys()) {
            if (!(key instanceof Integer)) continue;
            String value = storage.getValue((Integer) key);
            if (value != null) entries.put(key, value);
        }
    }
}
