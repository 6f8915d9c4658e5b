package app.cache3;

import android.database.Cursor;

import metrics.DropRecord;

/**
 * The store's step after a failed upload (ExecuteStatementAction): each row is a count and a source
 * name of events that reached the most attempts, counted as dropped for that reason.
 */
public final class SchemaWriter implements PageCache.CursorCallback {
    public final PageCache store;
    public final int kind;

    public SchemaWriter(PageCache store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            store.recordDroppedEvent(cursor.getInt(0), DropRecord.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}
