/*
 * Persists one event and its attributes inside a database callback. It writes an entry row,
 * optional chunk rows for large payloads, and one row per attribute. First it compares the cache's
 * current size in bytes with a configured limit; once that limit is reached, it records a
 * STORAGE_FULL drop under the event's name and returns -1 without writing. Otherwise the key's id
 * is looked up or inserted, and the new entry row id becomes both the result and the link value
 * stored in the chunk and attribute rows.
 */
package app.cache3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import event.Event;
import event.EventKey;
import metrics.DropRecord;
import template.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class EntryWriter implements PageCache.CursorCallback {
    public final PageCache store;
    public final Event entry;
    public final EventKey key;

    public EntryWriter(PageCache store, Event entry, EventKey key) {
        this.store = store;
        this.entry = entry;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        Long keyId;
        // Used size is page count times page size, compared with config.getMaxAgeMillis() as the
        // limit. For example, 2,000 pages of 4,096 bytes give 8,192,000 bytes.
        long totalStorageBytes = this.store.getPageCount() * this.store.getPageSize();
        if (totalStorageBytes >= this.store.config.getMaxAgeMillis()) {
            this.store.recordDroppedEvent(1L, DropRecord.Reason.STORAGE_FULL, this.entry.getName());
            keyId = -1L;
        } else {
            long keyId2 = PageCache.getOrInsertKeyId(db, this.key);
            int maxChunkSize = this.store.config.getBufferSize();
            byte[] responseBody = this.entry.getPayload().bytes;
            // A payload no larger than getBufferSize() is stored inline, and one byte more sends
            // it to chunk rows. An empty payload is always inline.
            boolean isSimpleEntry = responseBody.length <= maxChunkSize;
            ContentValues entryValues = new ContentValues();
            int seed = ButterKnife$1.a();
            // ContentValues ordering does not affect the insert, so these columns can be added in
            // any sequence before the single insert below.
            entryValues.put(ButterKnife$1.b(5, seed * 4 % seed == 0 ? "" : r0_2.A(37, 39, "")), keyId2);
            seed = ButterKnife$1.a();
            entryValues.put(ButterKnife$1.b(5, seed * 4 % seed == 0 ? "" : o_2.B(59, 97, "")), this.entry.getName());
            seed = ButterKnife$1.a();
            entryValues.put(ButterKnife$1.b(4, seed * 3 % seed != 0 ? MessageUtils.decode(49, "") : ""), this.entry.getEventTime());
            seed = ButterKnife$1.a();
            entryValues.put(ButterKnife$1.b(1, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(109, "")), this.entry.getUptime());
            seed = ButterKnife$1.a();
            entryValues.put(ButterKnife$1.b(3, seed * 3 % seed == 0 ? "" : StringDecoder.decode(82, "")), this.entry.getPayload().encoding.getName());
            seed = ButterKnife$1.a();
            entryValues.put(ButterKnife$1.b(4, seed * 2 % seed == 0 ? "" : StringDecoder.decode(50, "")), this.entry.getCode());
            seed = ButterKnife$1.a();
            entryValues.put(ButterKnife$1.b(2, seed * 3 % seed == 0 ? "" : MessageUtils.decode(58, "")), 0);
            seed = ButterKnife$1.a();
            entryValues.put(ButterKnife$1.b(3, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(4, 85, "")), isSimpleEntry);
            seed = ButterKnife$1.a();
            // Chunked entries store an empty array in the inline column instead of null.
            entryValues.put(ButterKnife$1.b(1, seed * 2 % seed == 0 ? "" : MessageUtils.decode(79, "")), isSimpleEntry ? responseBody : new byte[0]);
            seed = ButterKnife$1.a();
            long entryId = db.insert(ButterKnife$1.b(2, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(20, 82, "")), null, entryValues);
            // Payloads larger than the buffer size are stored as separate numbered chunk rows
            if (!isSimpleEntry) {
                // The chunk count rounds up. For example, a 10,000-byte payload with a 4,096-byte
                // limit gives ceil(2.44) = 3 chunks.
                int totalChunks = (int)Math.ceil((double)responseBody.length / (double)maxChunkSize);

                for(int i = 1; i <= totalChunks; ++i) {
                    // Chunks are numbered from 1. With the numbers above, chunk 1 covers bytes 0
                    // to 4,095, chunk 2 covers 4,096 to 8,191, and chunk 3 the last 1,808 bytes,
                    // because Math.min clips the end to the payload length.
                    byte[] chunkData = Arrays.copyOfRange(responseBody, (i - 1) * maxChunkSize, Math.min(i * maxChunkSize, responseBody.length));
                    ContentValues dataValues = new ContentValues();
                    seed = ButterKnife$1.a();
                    dataValues.put(ButterKnife$1.b(3, seed * 3 % seed == 0 ? "" : StringTable.get(109, "")), entryId);
                    seed = ButterKnife$1.a();
                    dataValues.put(ButterKnife$1.b(3, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(73, 13, "")), i);
                    seed = ButterKnife$1.a();
                    dataValues.put(ButterKnife$1.b(1, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(85, 75, "")), chunkData);
                    seed = ButterKnife$1.a();
                    db.insert(ButterKnife$1.b(5, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(65, "")), null, dataValues);
                }
            }

            // Attributes are read through an unmodifiable view, and each key and value pair
            // becomes its own row linked by the entry id. An empty map writes no attribute rows.
            Iterator headerIterator = Collections.unmodifiableMap(this.entry.getAttributes()).entrySet().iterator();

            while(headerIterator.hasNext()) {
                java.util.Map.Entry<String, String> headerEntry = (java.util.Map.Entry)headerIterator.next();
                ContentValues headerValues = new ContentValues();
                seed = ButterKnife$1.a();
                headerValues.put(ButterKnife$1.b(2, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(15, "")), entryId);
                seed = ButterKnife$1.a();
                headerValues.put(ButterKnife$1.b(3, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(43, 18, "")), headerEntry.getKey());
                seed = ButterKnife$1.a();
                headerValues.put(ButterKnife$1.b(5, seed * 2 % seed == 0 ? "" : Strings2.decode(99, 37, "")), headerEntry.getValue());
                seed = ButterKnife$1.a();
                db.insert(ButterKnife$1.b(5, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(37, 102, "")), null, headerValues);
            }

            keyId = entryId;
        }

        return keyId;
    }
}
