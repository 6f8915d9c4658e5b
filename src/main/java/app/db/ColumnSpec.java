package app.db;

import java.util.Vector;

/** The types of a table's key and value columns. */
public final class ColumnSpec {
    public final Vector keyTypes;
    public final Vector valueTypes;

    public ColumnSpec(Vector keyTypes, Vector valueTypes) {
        this.keyTypes = keyTypes;
        this.valueTypes = valueTypes;
    }
}
