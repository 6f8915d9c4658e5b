package app.cache3;

import android.database.Cursor;

/** The SQLite event store's cursor helpers that its query steps use. */
public final class PageCache {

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
