package app.telemetry2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackedJsonObjectTest {

    @Test
    public void objectBuiltFromAMapTakesNewValues() throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        map.put( "a", 1 );
        TrackedJsonObject object = new TrackedJsonObject( map, Collections.<String, Object>emptyMap(),
                Collections.<String, String>emptyMap(), Collections.<String>emptyList() );

        object.put( "b", 2 );

        assertEquals( "{\"a\":1,\"b\":2}", object.toString() );
    }
}
