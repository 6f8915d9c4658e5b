/*
 * Turns a location-settings result into the outcome of a Task: on success the result is wrapped in
 * a LocationSettingsResponse, otherwise its status becomes an ApiException failure.
 */
package location.fused;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsCallback2 extends LocationSettingsResultCallback2 {
    public final TaskCompletionSource completer;

    public LocationSettingsCallback2(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(LocationSettingsResult settingsResult) {
        // The response is built on every call but reaches the task only when the status succeeds.
        TaskUtil.setResultOrApiException(settingsResult.getStatus(), new LocationSettingsResponse(settingsResult), this.completer);
    }
}
