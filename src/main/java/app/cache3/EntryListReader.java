/*
 * Turns each cursor row into an EventRecord, wraps it in an ObserverAction for a fixed key and
 * appends it to a caller-owned list. It returns null, so results reach the caller only through
 * that list.
 */
package app.cache3;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.android.datatransport.Encoding;
import event.EventKey;
import event.EventRecord;
import event.Payload;

public final class EntryListReader implements PageCache.CursorCallback {
    public final PageCache store;
    public final List<ObserverAction> entries;
    public final EventKey key;

    public EntryListReader(PageCache store, ArrayList<ObserverAction> entries, EventKey key) {
        this.store = store;
        this.entries = entries;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;

        // Column layout: 0 row id, 1 name, 2 event time, 3 uptime, 4 encoding name, 5 inline blob,
        // 6 optional code, 7 inline flag. A changed query must keep this order.
        while(cursor.moveToNext()) {
            long entryId = cursor.getLong(0);
            boolean hasBody = cursor.getInt(7) != 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            builder.attributes = new HashMap<>();
            builder.setName(cursor.getString(1));
            builder.eventTime = cursor.getLong(2);
            builder.uptime = cursor.getLong(3);
            // A null encoding name falls back to PageCache.DEFAULT_ENCODING in both payload
            // branches.
            String encodingName = cursor.getString(4);
            // Inline payloads sit in the row itself; others are read back from their chunk rows
            builder.setPayload(hasBody ? new Payload(encodingName == null ? PageCache.DEFAULT_ENCODING : Encoding.of(encodingName), cursor.getBlob(5)) : new Payload(encodingName == null ? PageCache.DEFAULT_ENCODING : Encoding.of(encodingName), this.store.readChunks(entryId)));
            // A NULL code column leaves the builder's code unset instead of storing 0.
            if(!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }

            EventRecord entryRecord = builder.build();
            ObserverAction action = new ObserverAction(entryId, this.key, entryRecord);
            this.entries.add(action);
        }

        return null;
    }
}
