package app.bridge4;

import static org.junit.Assert.assertEquals;

import app.config2.DuktapeBridge;
import com.dorlevan.lambda.Context;
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ml.SerializerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.StringDecoder;

/**
 * The cache bridge traces the running script's context (ContextSerializer.traceRegisters): the
 * context carries the bridge's registers, arrays and selected rows, each array's rows padded with
 * empty cells to the length of its last row.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextSerializerTest {

    @Test
    public void traceRegistersCopiesTheBridgesStateAndPadsArrayRows() {
        Map<String, List<List<String>>> arrays = Collections.singletonMap("rows",
                Arrays.asList(Collections.singletonList("1"), Arrays.asList("2", "3")));
        ContextBridgeImplementation bridge = new ContextBridgeImplementation(
                "id", "module", "4", "form",
                Collections.singletonMap("total", "2"), Collections.emptyMap(),
                arrays, Collections.emptyMap(),
                Collections.singletonMap("rows", 1),
                Collections.singletonList("total"), Collections.emptyList());
        ContextSerializer serializer = new ContextSerializer(new DuktapeBridge(null), new SerializerHolder(), new StringDecoder(), bridge);

        Context context = serializer.traceRegisters();

        assertEquals("id", context.getId());
        assertEquals("module", context.getModule());
        assertEquals("4", context.getInstanceId());
        assertEquals("form", context.getType());
        assertEquals("2", context.getRegisters().get("total"));
        assertEquals(Arrays.asList(Arrays.asList("1", ""), Arrays.asList("2", "3")), context.getArrays().get("rows"));
        assertEquals(Integer.valueOf(1), context.getSelectedRowIndex().get("rows"));
        assertEquals(Collections.singletonList("total"), context.getModifiedRegisters());
    }
}
