/*
 * Keeps table entries in the inherited in-memory store, keyed by id, and mirrors ids 900 to 999 in
 * an UpdatingCipherSession. removeEntry drops an id from memory and, for that range, deletes its
 * backend row. getActiveIds lists the versions of dirty tables. onStart and onStop are empty, so
 * isSpecialId is a plain range check.
 */
package app.cache2;

import app.crypto4.UpdatingCipherSession;
import app.table.Table;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Registry for table entries; ids from 900 to 999 are also kept in the backend.
 */
public final class EntryRegistry extends BaseRegistry {
    /**
     * Also read directly by DataManager to write and decrypt entries 900 to 999.
     */
    public final UpdatingCipherSession backend;

    public EntryRegistry(UpdatingCipherSession backend) {
        this.backend = backend;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    public final void clearAll() {
        store = new Hashtable();
    }

    public final void removeEntry(int entryId) {
        ((Hashtable) store).remove(Integer.valueOf(entryId));
        if (isSpecialId(entryId)) {
            UpdatingCipherSession session = backend;
            Vector ids = new Vector();
            ids.addElement(entryId);
            session.session.deleteRows(ids);
        }
    }

    /**
     * Example: dirty tables 901 and 5 give a two-element array in the store's enumeration order;
     * no dirty tables give an empty array.
     */
    public final int[] getActiveIds() {
        Vector ids = new Vector();
        Enumeration entries = ((Hashtable) store).elements();
        while (entries.hasMoreElements()) {
            Table table = (Table) entries.nextElement();
            if (table.dirty) {
                ids.addElement(new Integer(table.version));
            }
        }
        int[] result = new int[ids.size()];
        Enumeration e = ids.elements();
        int i = 0;
        while (e.hasMoreElements()) {
            result[i++] = ((Integer) e.nextElement()).intValue();
        }
        return result;
    }
}
