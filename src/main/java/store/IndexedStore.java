package store;

import java.util.Vector;

import app.db.SqlTable;

/** A key-value store over one table: the cipher sessions give the table and may code the values. */
public abstract class IndexedStore {

    public IndexedStore(int unused) {
    }

    public abstract SqlTable getTable();

    public Vector getKeys() {
        return getTable().selectRows();
    }

    public String getValue(int key) {
        Vector keys = new Vector();
        keys.addElement(key);
        Vector values = getTable().selectByKeys(keys);
        return values != null ? (String) values.elementAt(0) : null;
    }

    public void putValue(int key, String value) {
        Vector keys = new Vector();
        keys.addElement(key);
        Vector values = new Vector();
        values.addElement(value);
        getTable().insertOrUpdate(keys, values);
    }

    /** The stores' callers (SettingsStore, EntryRegistry, DataManager) read and write under these names. */
    public final String getEntry(int key) {
        return getValue(key);
    }

    public final void setEntry(int key, String value) {
        putValue(key, value);
    }
}
