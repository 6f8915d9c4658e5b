package app.db;

import java.util.Vector;

/** The app's data store (ServiceRegistry.getDataStore): the open database and the tables the cipher sessions keep in it. */
public final class RequestFactory {
    public final DatabaseHelper helper;

    public RequestFactory(DatabaseHelper helper) {
        this.helper = helper;
    }

    /** The table of this name with these key and value columns (created when first written). */
    public SqlTable createTable(String tableName, Vector keyColumns, Vector valueColumns) {
        return new SqlTable(helper, tableName, keyColumns, valueColumns);
    }

    /** The table at this path with these key and value columns. */
    public SqlTable open(String path, Vector keyColumns, Vector valueColumns) {
        return new SqlTable(helper, path, keyColumns, valueColumns);
    }
}
