package net.dorlevan.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.controls.AppContext;
import app.controls.ContractApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusListenerTest {

    @Test
    public void endsItsSessionAndReportsUnderItsId() {
        ContractApi api = AppContext.getApi();
        StatusListener listener = new StatusListener(AppContext.getInstance());
        api.sessions.put(listener.deviceId, listener);

        listener.submitReport();
        ContractApi.Report report = api.reports.get(api.reports.size() - 1);
        assertEquals(listener.deviceId, report.sessionId);

        listener.onError(3, "failed");
        assertFalse(api.sessions.containsKey(listener.deviceId));
    }
}
