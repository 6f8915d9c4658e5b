package storage;

import java.util.Vector;

import app.db.SqlTable;

/** A key-value state over one table (key column 0, value column 1); the sessions give the table and may code the values. */
public abstract class SharedState {

    public SharedState(int unused) {
    }

    public abstract SqlTable getDelegate();

    public Vector keys() {
        return getDelegate().selectRows();
    }

    public String getEntry(int key) {
        Vector keys = new Vector();
        keys.addElement(key);
        Vector values = getDelegate().selectByKeys(keys);
        return values != null ? (String) values.elementAt(0) : null;
    }

    public void setEntry(int key, String value) {
        Vector keys = new Vector();
        keys.addElement(key);
        Vector values = new Vector();
        values.addElement(value);
        getDelegate().insertOrUpdate(keys, values);
    }
}
