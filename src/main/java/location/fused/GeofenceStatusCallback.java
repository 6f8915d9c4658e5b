package location.fused;

import android.os.IInterface;

/** The geofencer's result callback binder, as the location service's geofence calls take it. */
public interface GeofenceStatusCallback extends IInterface {
}
