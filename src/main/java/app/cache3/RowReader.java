/*
 * Reads the first column of the cursor's first row as a long and pairs it with the constructor's
 * value in a new TimeWindow.
 */
package app.cache3;

import android.database.Cursor;

import metrics.TimeWindow;

public final class RowReader implements PageCache.CursorCallback {
    public final long recordId;

    public RowReader(long recordId) {
        this.recordId = recordId;
    }

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        // The result of moveToNext is not checked. An empty cursor leaves no valid row, and
        // getLong then throws CursorIndexOutOfBoundsException.
        cursor.moveToNext();
        long keyId = cursor.getLong(0);
        return new TimeWindow(keyId, this.recordId);
    }
}
