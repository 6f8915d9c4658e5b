/*
 * Removes one stored entry by row id inside a database callback. It first runs a query for that id
 * and passes the cursor to an ErrorCallback bound to the cache. It then deletes from a table using
 * the same id argument array.
 */
package app.cache3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.biometric.r0_2;
import template.StringTable;
import unnamed.StringDecoder;

public final class EntryDeleter implements PageCache.CursorCallback {
    public final PageCache store;
    public final long rowId;

    public EntryDeleter(PageCache store, long rowId) {
        this.store = store;
        this.rowId = rowId;
    }

    @Override
    public final Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        int seed = StringDecoder.seed();
        String query = StringDecoder.decode(4, seed * 5 % seed != 0 ? StringDecoder.decode(24, "") : "");
        String[] args = new String[]{String.valueOf(this.rowId)};
        Cursor cursor = db.rawQuery(query, args);
        PageCache.useCursor(cursor, new ErrorCallback(this.store, 0));
        seed = StringDecoder.seed();
        String tableName = StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : r0_2.A(18, 64, ""));
        seed = StringDecoder.seed();
        // SQLiteDatabase.delete returns the number of rows removed, and that count is boxed as the
        // callback's result. A value of 0 means no row matched the id.
        return db.delete(tableName, StringDecoder.decode(2, seed * 3 % seed == 0 ? "" : StringTable.get(20, "")), args);
    }
}
