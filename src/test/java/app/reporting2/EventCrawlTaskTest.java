package app.reporting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.events.EventInfo;
import app.events.EventQueue;
import app.events.ExtendedEvent;
import app.events5.BaseEventStore;

/**
 * The crawl moves the stored events into their sessions' queues, session by session, deleting each.
 * The task's own store cannot be made here: EncryptionManager's built-in keys (publicKeyDer,
 * defaultEncValue) are empty in this copy, so its key setup throws; the task is given a store.
 */
@RunWith(RobolectricTestRunner.class)
public class EventCrawlTaskTest {

    /** The recorder as the crawl sees it; only its queue and crawl flag take part. */
    static class Recorder extends BaseEventStore<ExtendedEvent> implements RecordSink<ExtendedEvent> {
        final EventQueue queue;

        Recorder(EventQueue queue) {
            super(null, queue, null, null, null, null, null, null, null);
            this.queue = queue;
        }

        @Override public ExtendedEvent buildEventRecord(EventInfo event) { return null; }
        @Override public int persistEvents(Collection<ExtendedEvent> events) { return 0; }
        @Override public void clearPendingEvents() { }
        @Override public void sendEvent(ArrayList list, EventInfo event) { }
        @Override public String getAppKey() { return null; }
        @Override public Collection fetchEvents(int countLimit, String sessionId) { return null; }
        @Override public Collection uploadBatch(ArrayList msgs) { return null; }
        @Override public Pair syncBatch(ArrayList<ExtendedEvent> records) { return null; }
        @Override public boolean isBatchReportingEnabled() { return false; }
    }

    private static void storeEvents(String... sessions) {
        SQLiteDatabase db = new ReportsDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        int counter = 0;
        for (String session : sessions) {
            ContentValues row = new ContentValues();
            row.put("session", session);
            row.put("counter", counter++);
            row.put("metadata", new byte[]{1, 2});
            row.put("attrs", "{\"event\":2,\"storage\":\"k\"}");
            db.insertOrThrow("reports", null, row);
        }
        db.close();
    }

    private static void crawl(Recorder recorder) {
        EventCrawlTask task = new EventCrawlTask(recorder, RuntimeEnvironment.getApplication());
        task.store = new SqliteEventStore(new ReportsDatabaseHelper(RuntimeEnvironment.getApplication()), null, 500);
        task.run();
    }

    @Test
    public void crawlQueuesEverySessionAndEmptiesTheTable() {
        storeEvents("s1", "s1", "s2");
        EventQueue queue = new EventQueue();
        crawl(new Recorder(queue));

        assertEquals(2, queue.queueFor("s1").size());
        assertEquals(1, queue.queueFor("s2").size());
        SQLiteDatabase db = new ReportsDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "reports"));
        db.close();
    }

    @Test
    public void crawlStopsAfterOneSessionWhenTheRecorderTerminates() {
        storeEvents("s1", "s2");
        EventQueue queue = new EventQueue();
        Recorder recorder = new Recorder(queue);
        recorder.prepareForTerminate();
        crawl(recorder);

        assertEquals(1, queue.queueFor("s1").size());
        SQLiteDatabase db = new ReportsDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "reports", "session=?", new String[]{"s2"}));
        db.close();
    }

    @Test
    public void sessionTheRecorderRefusesStaysInTheTable() {
        storeEvents("s1", "s1");
        Recorder recorder = new Recorder(new EventQueue()) {
            @Override public boolean enqueueEvents(Collection<ExtendedEvent> events) { return false; }
        };
        crawl(recorder);

        SQLiteDatabase db = new ReportsDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "reports", "session=?", new String[]{"s1"}));
        db.close();
    }

    /** The rolled-key cipher (code 2) hides repeated blocks, and its own decrypter reads what it wrote. */
    @Test
    public void rolledKeyCipherHidesRepeatedBlocks() {
        Encryptor encryptor = new AesKeyProvider().createCipher(null, null);
        byte[] sealed = encryptor.process(new byte[32]);

        assertFalse(Arrays.equals(Arrays.copyOfRange(sealed, 0, 16), Arrays.copyOfRange(sealed, 16, 32)));
        assertEquals("abc", encryptor.decryptFromBase64(encryptor.encryptToBase64("abc")));
    }
}
