package store;

import android.database.sqlite.SQLiteDatabase;

import contracts.Marker;

/** The preference database that the service registry keeps (ServiceRegistry.preferenceStore) while pages run. */
public class PreferenceStore implements Marker {

    public final SQLiteDatabase database;

    public PreferenceStore(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean isOpen() {
        return database != null && database.isOpen();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }
}
