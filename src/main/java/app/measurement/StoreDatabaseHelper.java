package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local store's database. Its table SQL is a hidden string, empty in this copy, so no table is
 * made here: the store's reads and writes fail and it turns itself off, as it does on a broken database.
 */
public final class StoreDatabaseHelper extends SQLiteOpenHelper {
    public final ParcelStore store;

    public StoreDatabaseHelper(ParcelStore store, Context context, String name) {
        super(context, name, null, 1);
        this.store = store;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
