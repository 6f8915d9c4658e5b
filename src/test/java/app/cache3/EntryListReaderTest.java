package app.cache3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.MatrixCursor;

import app.model.Mode;
import event.EventKey;
import event.EventRecord;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The event store's load step (EntryListReader): each row of the events query becomes a stored
 * event under the key it was loaded for, its payload read from the row when the row holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryListReaderTest {

    private static final String[] COLUMNS = {"_id", "name", "time", "uptime", "encoding", "body", "code", "inline"};

    private static EventKey key() {
        return EventKey.builder().setName("cct").setMode(Mode.values()[0]).build();
    }

    @Test
    public void rowsBecomeStoredEventsUnderTheKey() {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        cursor.addRow(new Object[]{5L, "source", 1000L, 20L, "json", new byte[]{1, 2}, 3, 1});
        ArrayList<ObserverAction> loaded = new ArrayList<>();
        EventKey key = key();

        assertNull(new EntryListReader(null, loaded, key).apply(cursor));

        assertEquals(1, loaded.size());
        ObserverAction stored = loaded.get(0);
        assertEquals(5L, stored.rowId);
        assertSame(key, stored.valueRef);
        EventRecord event = (EventRecord) stored.keyRef;
        assertEquals("source", event.getName());
        assertEquals(1000L, event.getEventTime());
        assertEquals(20L, event.getUptime());
        assertEquals("json", event.getPayload().encoding.getName());
        assertArrayEquals(new byte[]{1, 2}, event.getPayload().bytes);
        assertEquals(Integer.valueOf(3), event.getCode());
        assertEquals(0, event.getAttributes().size());
    }

    @Test
    public void rowWithoutEncodingOrCodeTakesTheDefaultEncodingAndNoCode() {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        cursor.addRow(new Object[]{1L, "a", 1L, 1L, null, new byte[]{9}, null, 1});
        cursor.addRow(new Object[]{2L, "b", 2L, 2L, "proto", new byte[0], 0, 1});
        ArrayList<ObserverAction> loaded = new ArrayList<>();

        new EntryListReader(null, loaded, key()).apply(cursor);

        assertEquals(2, loaded.size());
        EventRecord first = (EventRecord) loaded.get(0).keyRef;
        assertSame(PageCache.DEFAULT_ENCODING, first.getPayload().encoding);
        assertNull(first.getCode());
        assertEquals(Integer.valueOf(0), ((EventRecord) loaded.get(1).keyRef).getCode());
    }
}
