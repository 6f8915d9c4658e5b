package messaging;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import app.core5.ContextKey;
import app.core5.ValueWriter;
import proto.ProtoTag;
import records.EventRecord;

public class EventEncoderRegistryTest {

    /** Each of a messaging event's fields is written under its own protobuf tag, 1 to 15 in order. */
    @Test
    public void eachFieldGoesUnderItsTag() {
        Map<Integer, Object> written = new LinkedHashMap<>();
        ValueWriter writer = new ValueWriter() {
            private ValueWriter put(ContextKey key, Object value) {
                written.put(((ProtoTag) key.attributes.get(ProtoTag.class)).tag(), value);
                return this;
            }

            @Override public ValueWriter setBoolean(ContextKey key, boolean value) { return put(key, value); }
            @Override public ValueWriter setLong(ContextKey key, long value) { return put(key, value); }
            @Override public ValueWriter setInt(ContextKey key, int value) { return put(key, value); }
            @Override public ValueWriter setDouble(ContextKey key, double value) { return put(key, value); }
            @Override public ValueWriter setObject(ContextKey key, Object value) { return put(key, value); }
        };
        EventRecord event = new EventRecord();
        event.tag1 = 42L;
        event.tag2 = "message";
        event.tag8 = 7;
        event.tag15 = "label";

        ((app.core5.Encoder) EventEncoderRegistry.INSTANCE).encode(event, writer);

        assertEquals(15, written.size());
        assertEquals(Integer.valueOf(1), written.keySet().iterator().next());
        assertEquals(42L, written.get(1));
        assertEquals("message", written.get(2));
        assertEquals(7, written.get(8));
        assertEquals("label", written.get(15));
    }
}
