package app.cache3;

import android.database.Cursor;

import metrics.DropRecord;

/**
 * The store's step after a failed upload (ExecuteStatementAction): each row is a count and a source
 * name of events that reached the most attempts, counted as dropped for that reason.
 */
public final class SchemaWriter implements PageCache.CursorCallback {
    public final PageCache store;

    public SchemaWriter(PageCache store, int kind) {
        this.store = store;
    }

    @Override
    public final Object apply(Object o) {
        store.recordDroppedEvents((Cursor) o, DropRecord.Reason.MAX_RETRIES_REACHED);
        return null;
    }
}
