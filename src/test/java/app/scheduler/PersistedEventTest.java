package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.EnumSet;

import org.junit.Test;

import app.clock.Clock2;
import app.model.Mode;

/** The upload scheduler's delay settings: the builder's checks and the value rules of the config. */
public class PersistedEventTest {

    @Test
    public void builderNeedsEveryProperty() {
        PersistedEvent.Builder builder = new PersistedEvent.Builder();
        builder.timestamp = 30000L;
        builder.payloadSet(EnumSet.of(CountReading.Entry.DEVICE_IDLE));
        // uptime is unset. The names of missing properties are hidden strings, empty in this copy, so
        // the check collects no name and the unset value fails as it is unboxed.
        assertThrows(NullPointerException.class, builder::build);

        builder.uptime = 86400000L;
        PersistedEvent built = builder.build();
        assertEquals(new PersistedEvent(30000L, 86400000L, EnumSet.of(CountReading.Entry.DEVICE_IDLE)), built);
        assertEquals(new PersistedEvent(30000L, 86400000L, EnumSet.of(CountReading.Entry.DEVICE_IDLE)).hashCode(), built.hashCode());
        assertNotEquals(new PersistedEvent(30000L, 1L, EnumSet.of(CountReading.Entry.DEVICE_IDLE)), built);

        assertThrows(NullPointerException.class, () -> builder.payloadSet(null));
    }

    @Test
    public void configsWithTheSameClockAndDelaysAreEqual() {
        Clock2 clock = () -> 0L;
        CountReading.Snapshot delays = new PersistedEvent(1L, 2L, EnumSet.noneOf(CountReading.Entry.class));
        TransportContext config = new TransportContext(clock, Collections.singletonMap(Mode.FIRST, delays));

        assertEquals(new TransportContext(clock, Collections.singletonMap(Mode.FIRST, delays)), config);
        assertNotEquals(new TransportContext(clock, Collections.singletonMap(Mode.SECOND, delays)), config);
        assertNotEquals(new TransportContext(() -> 0L, Collections.singletonMap(Mode.FIRST, delays)), config);
        assertThrows(NullPointerException.class, () -> new TransportContext(null, Collections.emptyMap()));
    }
}
