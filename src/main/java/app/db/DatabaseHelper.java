package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.StringDecoder;

/** The open database that SqlTable works on. */
public final class DatabaseHelper {
    public SQLiteDatabase database;

    public DatabaseHelper(SQLiteDatabase database) {
        this.database = database;
    }

    /** Whether the database holds a table of this name. */
    public boolean hasRecord(String tableName) {
        if (database == null || !database.isOpen()) return false;
        try (Cursor cursor = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {tableName})) {
            return cursor.moveToFirst();
        }
    }

    /** A column type's SQL name; the names are hidden strings, empty in this copy. */
    public static String typeName(int type) {
        return StringDecoder.decode(type, "");
    }
}
