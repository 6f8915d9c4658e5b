package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import actions.ContentLoader;
import actions.ContentSink;
import requests.FetchRequest;

import org.junit.Test;

public class ScanClientTest {

    static final class Recorder implements ContentSink {
        List<String> result;
        int code = -1;

        @Override
        public void onSuccess(List<String> result) {
            this.result = result;
        }

        @Override
        public void onFailure(int code) {
            this.code = code;
        }
    }

    /** Action 602 as the engine calls it: the fetcher gets the filters, the sink the device list, or the fetcher's error code. */
    @Test
    public void theScanActionFetchesByItsFiltersAndAnswersWithTheDevicesOrTheCode() {
        Object[] seen = new Object[1];
        boolean[] fail = {false};
        ContentLoader action = new ScanClient(() -> (values, onSuccess, onError) -> {
            seen[0] = values;
            if (fail[0]) {
                onError.invoke(9);
            } else {
                onSuccess.invoke(Arrays.asList("found"));
            }
        });
        Recorder sink = new Recorder();
        action.setResultListener(sink);
        ArrayList<String> filters = new ArrayList<>(Arrays.asList("f"));
        action.execute(new FetchRequest("scan"), filters, new ArrayList<>(Arrays.asList("dev1", "dev2")));
        assertSame(filters, seen[0]);
        assertEquals(Arrays.asList("dev1", "dev2"), sink.result);
        assertEquals(602, action.getEndId());
        fail[0] = true;
        action.execute(null, new ArrayList<>(), new ArrayList<>());
        assertEquals(9, sink.code);
    }
}
