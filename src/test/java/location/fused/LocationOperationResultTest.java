package location.fused;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationOperationResultTest {

    private static Status resultOf(ActivityStateListener operation, TaskCompletionSource<Void> source, Exception failure) {
        if (failure == null) {
            source.setResult(null);
        } else {
            source.setException(failure);
        }
        Status[] result = new Status[1];
        shadowOf(Looper.getMainLooper()).idle();
        operation.setResultCallback(status -> result[0] = status);
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    /** A GoogleApiClient operation's status follows its task: success, the ApiException's status, else an internal error. */
    @Test
    public void anOperationsStatusFollowsItsTask() {
        GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication())
                .addApi(LocationServices.API).build();

        FlushLocationsOperation ok = new FlushLocationsOperation(client);
        assertEquals(CommonStatusCodes.SUCCESS, resultOf(ok, HtmlAreaWebClient.createCompletionSource(ok), null).getStatusCode());

        FlushLocationsOperation timedOut = new FlushLocationsOperation(client);
        Status status = resultOf(timedOut, HtmlAreaWebClient.createCompletionSource(timedOut),
                new ApiException(new Status(CommonStatusCodes.TIMEOUT)));
        assertEquals(CommonStatusCodes.TIMEOUT, status.getStatusCode());

        FlushLocationsOperation failed = new FlushLocationsOperation(client);
        status = resultOf(failed, HtmlAreaWebClient.createCompletionSource(failed), new IllegalStateException());
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, status.getStatusCode());
    }
}
