/*
 * Passes a location settings reply on to a BaseImplementation.ResultHolder by setting the received
 * LocationSettingsResult as its result unchanged.
 */
package location.fused;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsResultCallback extends LocationSettingsResultCallback2 {

    public final BaseImplementation.ResultHolder holder;

    public LocationSettingsResultCallback(BaseImplementation.ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        holder.setResult(result);
    }
}
