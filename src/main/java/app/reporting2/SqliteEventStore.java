/*
 * Persists ExtendedEvent objects in the reports table, one row per event keyed by session and
 * counter. The event body is stored encrypted, and small attributes are packed into a JSON attrs
 * column. insertEvents trims the oldest dates when the table would pass maxEvents, then encrypts
 * events that are not yet encrypted with the current key pair before writing. getBySession reads
 * rows back through readEvents, and deleteEvents removes rows grouped by session. The insert,
 * read, delete and count methods each close the helper when done, so every call reopens the
 * database.
 */
package app.reporting2;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import app.config4.EncryptionManager;
import app.events.ByteArrayKey;
import app.events.EventImpl;
import app.events.ExtendedEvent;
import app.events5.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.JsonUtils;
import tasks.ExceptionWrapper;

public final class SqliteEventStore implements EventStore {

    public static final Logger2 LOG = LoggerProvider.getLogger(SqliteEventStore.class);
    public final SQLiteOpenHelper dbHelper;
    public final EncryptionManager config;
    /**
     * Upper bound on stored rows. It is checked only in insertEvents, before writing.
     */
    public final int maxEvents;

    public SqliteEventStore(ReportsDatabaseHelper dbhelper, EncryptionManager config, int maxEvents) {
        this.dbHelper = dbhelper;
        this.config = config;
        this.maxEvents = maxEvents;
    }

    /**
     * Emits one placeholder per value: for three values the loop appends "? ," twice and then "?",
     * giving "? ,? ,?". An empty list still yields one "?", so callers must pass at least one
     * value.
     */
    public static String placeholders(List<?> values) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < values.size() - 1; i++)
            out.append("? ,");
        out.append("?");
        return out.toString();
    }

    /**
     * Returns the backing array itself when its length equals count, otherwise a copy of the first
     * count bytes. For example, a 64-byte array with count 40 becomes a new 40-byte array. A null
     * snapshot gives null.
     */
    public static byte[] snapshotBytes(ByteArrayKey snapshot) {
        byte[] data = null;
        if (null != snapshot) {
            if (snapshot.data.length == snapshot.count) {
                data = snapshot.data;
            } else {
                data = new byte[snapshot.count];
                System.arraycopy(snapshot.data, 0, data, 0, snapshot.count);
            }
        }
        return data;
    }

    /**
     * Bind arguments in the order the delete clause expects, session first and then each counter
     * as text. For example, ("s1", [4, 7]) gives ["s1", "4", "7"].
     */
    public static String[] sessionArgs(final String session, Collection<Integer> sequenceNumbers) {
        final String[] sessionArgs = new String[sequenceNumbers.size() + 1];
        int index = 0;
        sessionArgs[index++] = session;
        for (Integer counter : sequenceNumbers) {
            sessionArgs[index++] = counter.toString();
        }
        return sessionArgs;
    }

    @Override
    public int insertEvents(Collection<ExtendedEvent> entries, AbstractCollection<Integer> insertedEventsCounters) {

        // Before inserting, make room if the table would exceed its maximum size.
        insertedEventsCounters.clear();

        long startTime = System.currentTimeMillis();

        int count = (int) countEvents();

        if (count + entries.size() > maxEvents) {
            // Delete twice the number of entries that do not fit, oldest dates first.

            int minNumberOfItemsToDelete = count + entries.size() - maxEvents;

            // For example, with maxEvents 500, 495 stored rows and 10 new entries, 5 entries do
            // not fit, so 10 rows are targeted.
            int itemsToDelete = minNumberOfItemsToDelete * 2;

            LOG.log('w', "db exceed max size, deleting %d old entries", itemsToDelete);

            int totalDeleted = 0;
            SQLiteDatabase writableDatabase = null;
            Cursor cursor = null;
            try {

                writableDatabase = dbHelper.getWritableDatabase();
                // Distinct dates in ascending order. All rows of a date are deleted together, so
                // more rows than itemsToDelete may be removed.
                cursor = writableDatabase.query(true,
                        "reports",
                        new String[]{"date"},
                        null, null,
                        null,
                        null,
                        "date",
                        null);

                if (cursor != null) {
                    LOG.log('d', "database contain %d different dates", cursor.getCount());
                    if (cursor.moveToFirst()) {
                        do {

                            String date = cursor.getString(cursor.getColumnIndex("date"));
                            LOG.log('d', "Deleting entries with date %s", date);
                            int deleted = writableDatabase.delete("reports", "date=?", new String[]{date});
                            totalDeleted += deleted;
                            if (itemsToDelete <= totalDeleted) {
                                // We have enough space now.
                                break;
                            }

                        } while (cursor.moveToNext());
                    }

                    if (!cursor.isClosed()) {
                        cursor.close();
                    }

                    LOG.log('d', "%d entries were requested to be deleted from db, %d where deleted", itemsToDelete, totalDeleted);
                }
            } catch (SQLException e) {
                LOG.log('e', "exception %s while deleting %d values from the database", e.getMessage(), itemsToDelete);
            } finally {

                this.close();
            }

            // A shortfall only logs a warning. The insert still goes ahead, so the table can end
            // up above maxEvents.
            if (totalDeleted < itemsToDelete) {
                LOG.log('w', "only %d out of the required %d were deleted", totalDeleted, itemsToDelete);
            }
        }


        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        int written = 0;
        try {
            for (ExtendedEvent entry : entries) {
                try {


                    boolean encrypted = entry.isEncrypted();
                    HashMap<String, Object> attributes = new HashMap<>();
                    attributes.put("event", entry.getEventType().code);
                    // The key pair is fetched for each entry. Its first part is stored as the
                    // storage key, and its second part encrypts the metadata and snapshot of
                    // events that are not yet encrypted. Already-encrypted events keep their own
                    // storage key and payloads.
                    Pair<String, CipherCodec> encryptionPair = config.getEncryptedKeyPair();
                    attributes.put("storage", encrypted ? entry.getStorageKey() : encryptionPair.first);
                    String ucId = entry.getCorrelationId();
                    if (!TextUtils.isEmpty(ucId)) {
                        attributes.put("correlation_uuid", ucId);
                    }
                    String groupKey = entry.getEncryption();
                    if (!TextUtils.isEmpty(groupKey)) attributes.put("group_key", groupKey);
                    String integrationId = entry.getIntegrationId();
                    if (!TextUtils.isEmpty(integrationId)) {
                        attributes.put("integration_id", integrationId);
                    }
                    attributes.put("num_events_in_batch", entry.getNumEventsInBatch());
                    ContentValues values = new ContentValues();
                    values.put("session", entry.getSessionKey());
                    byte[] metadata = encrypted ? entry.getMetadataPayload() : config.encrypt(entry.getModelJson(), encryptionPair.second);
                    values.put("metadata", metadata);
                    values.put("counter", entry.getSequenceNumber());

                    byte[] snapshotBytes = snapshotBytes(entry.getBatchPayload());
                    // A null batch payload is stored as a null snapshot, without encryption.
                    if (null != snapshotBytes && !encrypted) {
                        snapshotBytes = config.encrypt(snapshotBytes, encryptionPair.second);
                    }

                    values.put("snapshot", snapshotBytes);
                    // Attributes are serialised into one JSON text column, and readEvents parses
                    // the same keys back out.
                    String attrString = JsonUtils.toJsonString(Collections.<String>emptyList(), attributes);
                    values.put("attrs", attrString);

                    // A SQLException from insertOrThrow bypasses the per-entry catch, ends the
                    // loop in the outer catch, and the count of rows already written is returned.
                    long result = writableDatabase.insertOrThrow("reports", null, values);

                    if (result == -1) {
                        LOG.log('e', "Failed inserting event %s to database", entry);
                        // Stop the insertion.
                        return written;
                    }
                    // The counter is recorded only after a successful insert, so callers can see
                    // exactly which events were stored.
                    insertedEventsCounters.add(entry.getSequenceNumber());
                    written++;
                } catch (ExceptionWrapper e) {
                    // An encryption failure skips only this entry: it is neither written nor
                    // counted, and the loop continues.
                    LOG.log('w', "Failed encrypting a db item before writing it to the database. error %s; this item will be lost", e.getMessage());
                }

            }
        } catch (SQLException e) {
            LOG.log('e', "exception %s when writing entry number %d", e.getMessage(), written);
        } finally {
            this.close();
        }

        LOG.log('d', "%d entries were entered to the database which took %d milliseconds", written, System.currentTimeMillis() - startTime);
        return written;
    }

    @SuppressLint("Range")
    public static ArrayList<ExtendedEvent> readEvents(Cursor cursor) {

        // Returns null instead of an empty list when there are no rows, closing the cursor first.
        // getBySession passes that null on.
        if (null == cursor || cursor.getCount() == 0) {
            LOG.log('d', "No result returned from query");
            if (null != cursor) {
                cursor.close();
            }
            return null;
        }

        long startTime = System.currentTimeMillis();
        ArrayList<ExtendedEvent> entries = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {

                try {
                    String sessionKey = cursor.getString(cursor.getColumnIndex("session"));
                    byte[] metadata = cursor.getBlob(cursor.getColumnIndex("metadata"));
                    int sequenceNumber = cursor.getInt(cursor.getColumnIndex("counter"));

                    byte[] rawBytes = cursor.getBlob(cursor.getColumnIndex("snapshot"));
                    ByteArrayKey batchBytes = null;
                    if (rawBytes != null) {
                        // A blob read from the cursor is already exact-length, so count equals the
                        // array length.
                        batchBytes = new ByteArrayKey(rawBytes, rawBytes.length);
                    }
                    String attrs = cursor.getString(cursor.getColumnIndex("attrs"));
                    Map<String, Object> attributes = JsonUtils.parseJsonMap(attrs);

                    int eventCode = (Integer) attributes.get("event");
                    // The stored numeric code is looked up in EventType.byCode to rebuild the
                    // event type.
                    EventType eventType = (EventType) EventType.byCode.get(eventCode);
                    String storageKey = (String) attributes.get("storage");
                    String ucId = (String) attributes.get("correlation_uuid");

                    String integrationId = (String) attributes.get("integration_id");
                    // Rows written without num_events_in_batch read back as 0.
                    int numEventsInBatch = attributes.containsKey("num_events_in_batch") ? ((Integer) attributes.get("num_events_in_batch")) : 0;
                    String groupKey = (String) attributes.get("group_key");

                    EventImpl dbItem = new EventImpl(sessionKey, eventType, metadata, batchBytes, sequenceNumber, storageKey, ucId, groupKey, numEventsInBatch, integrationId, true);
                    entries.add(dbItem);
                } catch (JSONException e) {
                    // Only a JSON parse failure drops a single row. Other exceptions propagate out
                    // of readEvents.
                    LOG.logException('e', "Failed reading event attribute of persisted event error %s. this item will be lost.", e, e.getMessage());
                }

            } while (cursor.moveToNext());
        }
        LOG.log('d', "%d entries were fetched from the database which took %d milliseconds", cursor.getCount(), System.currentTimeMillis() - startTime);

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return entries;
    }

    @Override
    public ArrayList<ExtendedEvent> getBySession(int recordsLimit, String sessionKey) {

        LOG.log('d', "On getBySession for session : %s, limit : %d", sessionKey, recordsLimit);

        ArrayList<ExtendedEvent> entries = null;

        try {
            SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();

            // Rows come back ordered by counter, ascending. The limit argument is null when
            // recordsLimit is Integer.MAX_VALUE, so that value means no limit.
            Cursor cursor = readableDatabase.query(true,
                    "reports",
                    new String[]{
                            "session",
                            "counter",
                            "metadata",
                            "attrs",
                            "snapshot"},
                    "session=?",
                    new String[]{sessionKey},
                    null, null,
                    "counter",
                    recordsLimit != Integer.MAX_VALUE ? String.valueOf(recordsLimit) : null);
            entries = readEvents(cursor);

        } catch (SQLException e) {
            // On a query error, entries stays null, the same result as for a session with no rows.
            LOG.log('e', "Exception %s when trying to query db using session %s", e.getMessage(), sessionKey);
        } finally {
            this.close();
        }

        return entries;
    }

    @Override
    public boolean deleteEvents(Iterable<ExtendedEvent> events) {
        // Build the query

        boolean result = true;

        // Events are grouped by session so that each session needs only one DELETE with an IN list
        // of its counters.
        Map<String, List<Integer>> bySession = new HashMap<>();
        for (ExtendedEvent event : events) {
            String key = event.getSessionKey();
            List<Integer> list = bySession.get(key);
            if (list == null) {
                list = new ArrayList<>();
                bySession.put(key, list);
            }

            list.add(event.getSequenceNumber());
        }

        for (Map.Entry<String, List<Integer>> entry : bySession.entrySet()) {


            try {
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                int deleted = writableDatabase.delete("reports",
                        "session=? AND counter IN (" + placeholders(entry.getValue()) + ")",
                        sessionArgs(entry.getKey(), entry.getValue()));

                // A session group fails only when none of its rows were deleted; deleting some of
                // the listed counters still counts as success. The method returns true only when
                // every group deleted at least one row and none threw.
                if (deleted < 1) {
                    result = false;
                }
                LOG.log('d', "successfully deleted events: %s", events);

            } catch (SQLException e) {
                result = false;
                LOG.logException('e', "exception %s while deleting event %s from database", e, entry);
            }
        }

        this.close();

        return result;
    }

    /**
     * Closes the helper's open database. The next getReadableDatabase or getWritableDatabase call
     * reopens it.
     */
    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    public long countEvents() {

        // Stays -1 when the count query throws, so callers can tell a failed count from an empty
        // table.
        long entries = -1;

        try {
            entries = DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "reports");
        } catch (SQLException e) {
            LOG.log('e', "exception %s when querying size of database", e.getMessage());
        } finally {
            this.close();
        }

        return entries;

    }

}
