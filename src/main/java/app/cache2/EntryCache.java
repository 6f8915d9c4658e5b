package app.cache2;

import app.crypto4.SimpleCipherSession;
import app.table.TextCell;

/**
 * Cache of text cells; ids from 900 to 999 are also kept, encrypted, in the backend.
 */
public final class EntryCache extends BaseRegistry {
    public final SimpleCipherSession backend;

    public EntryCache(SimpleCipherSession backend) {
        this.backend = backend;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    /** Keeps the cell; a special one is written to the backend now and whenever it changes. */
    public final void process(TextCell cell) {
        putEntry(cell);
        if (isSpecialId(cell.version)) {
            cell.listener = backend;
            backend.update(cell);
        }
    }

    /** The ids that clearing the script state keeps besides the special ones. */
    public final int[] retainIds = new int[0];

    public final void remove(int id) {
        ((java.util.Hashtable) store).remove(Integer.valueOf(id));
        if (isSpecialId(id)) {
            java.util.Vector ids = new java.util.Vector();
            ids.addElement(id);
            backend.session.deleteRows(ids);
        }
    }
}
