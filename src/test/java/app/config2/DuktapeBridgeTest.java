package app.config2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.mozilla.javascript.EcmaError;

/** The bridge's scripts run in one scope that lasts as long as the bridge. */
@RunWith(RobolectricTestRunner.class)
public class DuktapeBridgeTest {

    @Test
    public void evaluatesInOneScope() {
        DuktapeBridge bridge = new DuktapeBridge(null);
        bridge.evaluate("var registers = {total: 2};");
        assertEquals(6.0, ((Number) bridge.evaluate("registers.total * 3")).doubleValue(), 0.0);
        assertEquals("ab", bridge.evaluate("'a' + 'b'"));
    }

    @Test(expected = EcmaError.class)
    public void unknownNameFails() {
        new DuktapeBridge(null).evaluate("notDefined()");
    }
}
