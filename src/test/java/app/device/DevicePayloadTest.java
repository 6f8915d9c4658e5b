package app.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A device source's value is reported under the code of its kind. */
@RunWith(RobolectricTestRunner.class)
public class DevicePayloadTest {

    @Test
    public void payloadCarriesKindThenValue() {
        assertEquals("[\"INT_PAYLOAD\",42]", new IntPayload(42).getJsonArray().toString());
        assertEquals("[\"STRING_PAYLOAD\",\"x\"]", new StringPayload("x").getJsonArray().toString());
    }
}
