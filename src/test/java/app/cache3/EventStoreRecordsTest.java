package app.cache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.model.Mode;
import event.EventKey;
import telemetry.PageInfo;

import org.junit.Test;

/** The event store's value types: its limits (RowValue) and an event read back (ObserverAction). */
public class EventStoreRecordsTest {

    private static RowValue.Builder limits() {
        RowValue.Builder builder = new RowValue.Builder();
        builder.id = 10L * 1024 * 1024;
        builder.kind = 200;
        builder.size = 10_000;
        builder.timestamp = 7L * 24 * 60 * 60 * 1000;
        builder.flags = 80 * 1024;
        return builder;
    }

    @Test
    public void limitsCompareByAllFiveValues() {
        RowValue first = limits().build();
        RowValue same = limits().build();
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        RowValue.Builder other = limits();
        other.flags = 1024;
        assertNotEquals(first, other.build());
    }

    @Test
    public void storedEventNeedsItsKeyAndEvent() {
        EventKey key = EventKey.builder().setName("cct").setMode(Mode.values()[0]).build();
        PageInfo event = new PageInfo() { };
        assertThrows(NullPointerException.class, () -> new ObserverAction(1L, null, event));
        assertThrows(NullPointerException.class, () -> new ObserverAction(1L, key, null));
        assertEquals(new ObserverAction(1L, key, event), new ObserverAction(1L, key, event));
        assertNotEquals(new ObserverAction(1L, key, event), new ObserverAction(2L, key, event));
    }
}
