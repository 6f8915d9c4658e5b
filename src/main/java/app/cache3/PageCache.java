package app.cache3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.time.Clock;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import event.EventKey;
import metrics.CacheReport;
import metrics.DropRecord;

/**
 * The SQLite event store (DataTransport's SQLiteEventStore, by how its steps call it): its database,
 * limits, clock and app name, the transaction its steps run in, the cursor helpers. The SQL of its
 * steps is hidden in this copy (each decodes to nothing), and so are the names of its key and chunk
 * tables: the members that would query those find no row.
 */
public final class PageCache {

    /** The encoding of the events the store keeps. */
    public static final Encoding format = Encoding.of("proto");

    /** The encoding of a stored event whose row names none. */
    public static final Encoding DEFAULT_ENCODING = format;

    public final Clock clock;
    public final CacheConfig config;
    public final Provider<String> nameSupplier;
    private final SQLiteOpenHelper helper;

    public PageCache(Clock clock, CacheConfig config, SQLiteOpenHelper helper, Provider<String> nameSupplier) {
        this.clock = clock;
        this.config = config;
        this.helper = helper;
        this.nameSupplier = nameSupplier;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs the step on the database in one transaction, committed when the step returns. */
    public Object inTransaction(CursorCallback step) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public long getPageSize() {
        return getDatabase().getPageSize();
    }

    /** The pages of the database file (its length in pages). */
    public long getPageCount() {
        SQLiteDatabase db = getDatabase();
        String path = db.getPath();
        return path == null ? 0L : new File(path).length() / db.getPageSize();
    }

    /** Counts events of one source dropped for one reason (RowUpsert adds them to the stored count). */
    public void recordDroppedEvent(long count, DropRecord.Reason reason, String name) {
        inTransaction(new RowUpsert(count, reason, name));
    }

    /** Counts the events of each row (a count and a source name) as dropped for one reason. */
    public void recordDroppedEvents(Cursor cursor, DropRecord.Reason reason) {
        while (cursor.moveToNext()) {
            recordDroppedEvent(cursor.getInt(0), reason, cursor.getString(1));
        }
    }

    /** A stored event's payload from its chunk rows: the chunk table's name is hidden, so none is read. */
    public byte[] readChunks(long entryId) {
        return new byte[0];
    }

    /** The row id of the key: the key table's name and columns are hidden, so none is found. */
    public static Long findKeyId(SQLiteDatabase db, EventKey key) {
        return null;
    }

    /** The key's row id, or what a failed insert answers (-1): the key table's name is hidden. */
    public static long getOrInsertKeyId(SQLiteDatabase db, EventKey key) {
        Long id = findKeyId(db, key);
        return id != null ? id : -1L;
    }

    /** The drop reason a stored number stands for; an unknown number is REASON_UNKNOWN. */
    public static DropRecord.Reason reasonOf(int number) {
        for (DropRecord.Reason reason : DropRecord.Reason.values()) {
            if (reason.number == number) {
                return reason;
            }
        }
        return DropRecord.Reason.REASON_UNKNOWN;
    }

    /** Adds one group per source, with its drops, to the report. */
    public static void fillGroups(CacheReport.Builder builder, Map<String, List<DropRecord>> groups) {
        for (Map.Entry<String, List<DropRecord>> entry : groups.entrySet()) {
            builder.groups.add(new CacheReport.Group(entry.getKey(), Collections.unmodifiableList(new ArrayList<>(entry.getValue()))));
        }
    }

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
