package events3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sensing.BorderAttributesHolder;

/**
 * EventCollector keeps the latest five samples of each configured sensor type and writes them out
 * under the type's key. Its keys are hidden strings, empty here: every field of a sample lands under
 * "", so the last one written, the accuracy, is what a sample holds.
 */
@RunWith(RobolectricTestRunner.class)
public class EventCollectorTest {

    private static final int TYPE = 7;

    private static EventCollector collector() {
        LinkedHashMap<Integer, CountReading> configs = new LinkedHashMap<>();
        configs.put(TYPE, CountReading.EXCLUDED);
        return new EventCollector(configs);
    }

    private static BorderAttributesHolder sample(int type, int accuracy) {
        BorderAttributesHolder event = new BorderAttributesHolder();
        event.type = type;
        event.x = 1f;
        event.y = 2f;
        event.z = 3f;
        event.accuracy = accuracy;
        return event;
    }

    @Test
    public void keepsTheLatestFiveSamplesOfAType() throws Exception {
        EventCollector collector = collector();
        for (int i = 0; i < 7; i++) {
            collector.accept(sample(TYPE, i));
        }

        JSONArray samples = collector.toJson().getJSONArray(CountReading.EXCLUDED.key);

        assertEquals(5, samples.length());
        assertEquals("2", samples.getJSONObject(0).getString(""));
        assertEquals("6", samples.getJSONObject(4).getString(""));
        assertFalse(collector.isClosed());
    }

    @Test
    public void samplesOfOtherTypesAreDropped() throws Exception {
        EventCollector collector = collector();
        collector.accept(sample(TYPE + 1, 3));

        JSONObject json = collector.toJson();

        assertEquals(0, json.length());
    }

    @Test
    public void aReleasedCollectorTakesNothingAndWritesNothing() throws Exception {
        EventCollector collector = collector();
        collector.release();
        collector.accept(sample(TYPE, 1));

        assertNull(collector.toJson());
    }
}
