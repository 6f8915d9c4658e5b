package net.dorlevan.vtuserapplication.configuration.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.model3.Node;
import app.model3.Record3;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The process-function elements read a configuration model built here. */
public class ProcessFunctionModelTest {
    private static Node node(String label, String... keyValues) {
        Map<String, String> attributes = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            attributes.put(keyValues[i], keyValues[i + 1]);
        }
        return new Node(label, attributes, Collections.emptyList());
    }

    @Test
    public void functionCallReadsMethodAndOnlyItsCallParams() {
        Node call = new Node("fcall", Map.of("method", "transfer", "output", "result"), Arrays.asList(
                node("callparam", "order", "1", "value", "amount"),
                node("comment", "value", "ignored"),
                node("callparam", "order", "2", "value", "account")));
        ConfigurationProcessFunctionCall element = ConfigurationProcessFunctionCall.Transformer.apply(call);
        assertEquals("transfer", element.getMethod());
        assertEquals("result", element.getOutput());
        List<ConfigurationProcessFunctionCallParam> params = element.getParams();
        assertEquals(2, params.size());
        assertEquals("2", params.get(1).getOrder());
        assertEquals("account", params.get(1).getValue());
    }

    @Test
    public void serviceWithoutAsyncAttributeIsNotAsync() {
        ConfigurationProcessFunctionVTService service = new ConfigurationProcessFunctionVTService(
                new ConfigurationProcessFunctionWrapper(new Record3(Collections.emptyList(), "VTServiceFunction",
                        Map.of("servicecode", "balance")), null));
        assertFalse(service.getIsAsync());
    }

    @Test
    public void trackingPlatformKeepsOnlyExactTrackingParameters() {
        Node platform = new Node("platform", Map.of("id", "ga"), Arrays.asList(
                node("trackingParameter", "alias", "a", "key", "k", "value", "v"),
                node("TrackingParameter", "alias", "skipped")));
        ConfigurationProcessFunctionVTTrackingUtilsPlatform element = new ConfigurationProcessFunctionVTTrackingUtilsPlatform(platform);
        assertEquals("ga", element.getPlatformId());
        assertEquals(1, element.getParameters().size());
        assertEquals("k", element.getParameters().get(0).getParamKey());
    }
}
