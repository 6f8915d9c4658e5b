package app.cache3;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;

/** The SQLite event store's cursor helpers that its query steps use. */
public final class PageCache {

    /** The encoding of the events the store keeps. */
    public static final Encoding format = Encoding.of("proto");

    /** The store's table layout: the SQL that creates its tables. */
    public interface Schema {
        String sql();
    }

    public Schema schema;

    /** One entry of a group read from the store: its name and value. */
    public static final class Entry {
        public final String name;
        public final String value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** One step run on a database or a cursor. */
    public interface CursorCallback {
        Object apply(Object o);
    }

    /** Runs the step on the cursor and closes the cursor. */
    public static Object useCursor(Cursor cursor, CursorCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
