/*
 * Binder callback interface that receives a LocationSettingsResult through onResult.
 */
package location.fused;

import android.os.IInterface;

import com.google.android.gms.location.LocationSettingsResult;

public interface LocationSettingsCallback extends IInterface {
    void onResult(LocationSettingsResult locationSettingsResult);
}
