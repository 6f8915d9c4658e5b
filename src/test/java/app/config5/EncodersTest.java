package app.config5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.clock.ElapsedRealtimeClock;
import app.clock.WallClock;
import app.core5.ContextKey;
import app.core5.ValueWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DataTransport-style encoders write each payload field under its descriptor, in order. */
@RunWith(RobolectricTestRunner.class)
public class EncodersTest {

    static final class Recorder implements ValueWriter {
        final List<ContextKey> keys = new ArrayList<>();
        final List<Object> values = new ArrayList<>();

        private ValueWriter put(ContextKey key, Object value) {
            keys.add(key);
            values.add(value);
            return this;
        }

        @Override public ValueWriter setBoolean(ContextKey key, boolean value) { return put(key, value); }
        @Override public ValueWriter setLong(ContextKey key, long value) { return put(key, value); }
        @Override public ValueWriter setInt(ContextKey key, int value) { return put(key, value); }
        @Override public ValueWriter setDouble(ContextKey key, double value) { return put(key, value); }
        @Override public ValueWriter setObject(ContextKey key, Object value) { return put(key, value); }
    }

    @Test
    public void eventEncoderWritesTheSixFieldsInOrder() {
        SessionConfig2 event = new SessionConfig2();
        event.key = "k";
        event.secret = "s";
        event.token = "t";
        event.issuer = "i";
        event.mode = "m";
        event.origin = "o";
        Recorder out = new Recorder();
        EventEncoder.INSTANCE.encode(event, out);
        assertEquals(Arrays.asList("k", "s", "t", "i", "m", "o"), out.values);
        assertSame(EventEncoder.nameDescriptor, out.keys.get(0));
        assertSame(EventEncoder.tagDescriptor, out.keys.get(5));
    }

    @Test
    public void tokenEncoderWritesTokenExpiryScope() {
        Recorder out = new Recorder();
        TokenEncoder.INSTANCE.encode(new ActivityListener("tok", 42L, "scope"), out);
        assertEquals(Arrays.asList("tok", 42L, "scope"), out.values);
        assertSame(TokenEncoder.expiryDescriptor, out.keys.get(1));
    }

    @Test
    public void clocksTell() {
        long before = System.currentTimeMillis();
        assertTrue(new WallClock().now() >= before);
        assertTrue(new ElapsedRealtimeClock().now() >= 0);
    }
}
