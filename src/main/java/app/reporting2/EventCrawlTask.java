/*
 * Drains the local reports table one session at a time into a sink, deleting each session's rows
 * only after the sink accepts them. The store is built on the first crawl from a remote
 * configuration snapshot and then reused by later runs of the same task. For each distinct
 * session, crawl reads all its rows, passes them to the sink's enqueueEvents, deletes the session,
 * and reads the sink's continueCrawling flag before moving on. The sink is cast to BaseEventStore
 * at each use. run wraps crawl so that no throwable leaves the task.
 */
package app.reporting2;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.Collection;

import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.config4.RemoteConfiguration;
import app.events.ExtendedEvent;
import app.events5.BaseEventStore;
import app.log2.Logger2;
import app.log2.LoggerProvider;

/**
 * A {@link Runnable} which reads the stored events session by session and passes them to the coordinator.
 * <p>
 * It stops crawling when the coordinator no longer asks to continue.
 */
public final class EventCrawlTask implements Runnable {

    public static final Logger2 LOG = LoggerProvider.getLogger(EventCrawlTask.class);
    public final Context context;
    public final RecordSink<ExtendedEvent> sink;
    /**
     * Null until the first crawl. Once created, it is kept for every later call on this task.
     */
    public SqliteEventStore store;

    public EventCrawlTask(RecordSink<ExtendedEvent> sink, Context context) {
        this.sink = sink;
        this.context = context;
    }

    public final void crawl() {

        RecordSink<ExtendedEvent> sink = this.sink;
        SqliteEventStore eventStore = this.store;

        // Create the database instance on first use
        if (null == eventStore) {
            LOG.log('d', "create database instance");
            RemoteConfiguration configSnapshot = RemoteConfig.createConfigSnapshot();
            EncryptionManager encryptionManager = EncryptionManager.getInstance(configSnapshot);
            // maxBackupEvents caps the table size enforced by SqliteEventStore.insertEvents; 500
            // is passed to lookup as the fallback value.
            int limit = (int) configSnapshot.lookup(false, "maxBackupEvents", 500);
            eventStore = new SqliteEventStore(new ReportsDatabaseHelper(context), encryptionManager, limit);
            this.store = eventStore;
        }

        // countEvents returns -1 when its query fails, so a failed count is treated like an empty
        // table and the crawl ends.
        boolean empty = eventStore.countEvents() <= 0;

        if (empty) {
            LOG.log('d', "No events stored in the db. aborting.");
            return;

        }

        // Get the list of sessions
        ArrayList<String> sessions = new ArrayList<>();
        try {
            // A distinct query ordered by session yields each session key once, in ascending
            // order.
            Cursor cursor = eventStore.dbHelper.getReadableDatabase().query(true,
                    "reports",
                    new String[]{"session"},
                    null, null,
                    null,
                    null,
                    "session",
                    null);

            if (cursor != null) {
                SqliteEventStore.LOG.log('d', "database contain %d different sessions", cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        sessions.add(cursor.getString(cursor.getColumnIndex("session")));
                    } while (cursor.moveToNext());
                }

                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }

        } catch (SQLException e) {
            SqliteEventStore.LOG.log('e', "Exception %s when trying to query db to get all sessions", e.getMessage());
        } finally {
            // Closing the helper does not stop later store calls, because getReadableDatabase and
            // getWritableDatabase reopen it.
            eventStore.close();
        }

        // Also reached when the session query threw, since the list then stays empty.
        if (!sessions.iterator().hasNext()) {
            LOG.log('d', "No events in database...");
            return;
        } else {
            LOG.log('i', "Detected records in the db, proceeding with fetching database records");
        }

        int chunkCounter = 1;

        iteration:
        for (String session : sessions) {

            // Integer.MAX_VALUE makes getBySession omit the LIMIT clause, so every row of the
            // session is read. A null result means either no rows or a failed query.
            Collection<ExtendedEvent> records = store.getBySession(Integer.MAX_VALUE, session);

            // Still no records?
            if (null == records) {
                LOG.log('w', "no events for session %s in db", session);
                continue;
            }


            boolean shouldContinue = false;
            try {
                // A sink that is not a BaseEventStore throws ClassCastException here. That
                // exception is caught below, and, like any exception from enqueueEvents, leaves
                // shouldContinue false.
                shouldContinue = ((BaseEventStore<ExtendedEvent>) sink).enqueueEvents(records);

                if (!shouldContinue) {
                    BaseEventStore.LOG.log('e', "Failed adding chunk of %d events into the event queue", records.size());
                }

                if (!shouldContinue) {
                    LOG.log('w', "coordinator did not accept data chunk number %d", chunkCounter);
                }

            } catch (Exception e) {
                LOG.logException('e', "Coordinator raised exception on datachunck %s", e, records);
            }

            // Incremented for every session handed to the sink, accepted or not, so the logged
            // number is the 1-based position of the chunk.
            chunkCounter++;

            // Keep the session's rows when the coordinator did not take them
            if (!shouldContinue) break iteration;

            // Now we can delete these records from the database
            boolean done = false;

            try {
                // Deletes by session key alone, so every row of that session currently in the
                // table is removed, not only the rows that were read.
                int deleted = eventStore.dbHelper.getWritableDatabase().delete("reports", "session=?", new String[]{session});
                done = true;
                SqliteEventStore.LOG.log('d', "Session %s delete from database. %d hits were deleted successfully", session, deleted);
            } catch (SQLException e) {
                SqliteEventStore.LOG.log('e', "exception %s while deleting session %s from database", e.getMessage(), session);
            } finally {
                eventStore.close();
            }

            if (!done) {
                LOG.log('w', "Failed deleting session %s", session);
                // Clear the whole table
                if (eventStore != null) {
                    try {
                        // When a session cannot be deleted, the whole table is emptied and the
                        // loop ends. This also drops the rows of sessions not yet crawled.
                        eventStore.dbHelper.getWritableDatabase().execSQL("DELETE FROM reports");
                    } catch (SQLException e) {
                        // Nothing more can be done if the table cannot be cleared
                    } finally {
                        eventStore.close();
                    }
                }
                break iteration;
            }

            boolean canContinue;

            try {
                // Read only after a successful delete, so the sink can stop the crawl between
                // sessions. A failed read counts as a request to stop.
                canContinue = ((BaseEventStore<ExtendedEvent>) sink).continueCrawling;
            } catch (Exception e) {
                LOG.logException('e', "coordinator threw exception when asked if crawling should continue, aborting task", e);
                canContinue = false;
            }


            // Stop crawling when the coordinator asks to
            if (!canContinue) break iteration;

        }


    }


    @Override
    public void run() {

        try {
            // Any throwable, including failures while creating the store, is logged here and not
            // rethrown, so the thread running this task ends normally.
            crawl();
        } catch (Throwable e) {
            LOG.logException('e', "Crawling task failed", e);
            BaseEventStore.LOG.log('w', "onCrawlingFailure");
        }

    }
}
