package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The TapAndPay client's callbacks: a success status completes the task with the value, another fails it. */
@RunWith(RobolectricTestRunner.class)
public class StatusCallbacksTest {

    @Test
    public void successCompletesTheTaskWithTheValue() {
        TaskCompletionSource<Boolean> flag = new TaskCompletionSource<>();
        new StatusBooleanCallback(flag).onFlag(Status.RESULT_SUCCESS, true);
        assertEquals(Boolean.TRUE, flag.getTask().getResult());

        TaskCompletionSource<String> id = new TaskCompletionSource<>();
        new StatusStringCallback(id).onSessionId(Status.RESULT_SUCCESS, "wallet-1");
        assertEquals("wallet-1", id.getTask().getResult());
    }

    @Test
    public void failedStatusFailsTheTaskWithItsCode() {
        TaskCompletionSource<String> id = new TaskCompletionSource<>();
        new StatusStringCallback(id).onSessionId(new Status(CommonStatusCodes.NETWORK_ERROR), null);
        Exception e = id.getTask().getException();
        assertTrue(e instanceof ApiException);
        assertEquals(CommonStatusCodes.NETWORK_ERROR, ((ApiException) e).getStatusCode());
    }
}
