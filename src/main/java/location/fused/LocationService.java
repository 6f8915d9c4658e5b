/*
 * Binder interface of the fused location service, implemented on the caller side by
 * LocationServiceProxy. It covers geofences, settings checks, flushing, current and last location,
 * location availability, activity, transition and sleep updates, update registration by receiver
 * or PendingIntent, and mock locations. Most methods return nothing and, where they report back,
 * do so through a callback binder argument. Only getCurrentLocation, getLocationAvailability and
 * getLastKnownLocation return a value directly.
 */
package location.fused;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzb;

public interface LocationService extends IInterface {
    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofenceStatusCallback geofenceStatusCallback);

    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, LocationSettingsResultCallback2 locationSettingsResultCallback2);

    void flushLocations(BooleanResultCallback booleanResultCallback);

    @Deprecated
    ICancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest, ResultTaskCallback resultTaskCallback);

    @Deprecated
    LocationAvailability getLocationAvailability(String packageName);

    @Deprecated
    void getLastLocation(LastLocationRequest lastLocationRequest, ResultTaskCallback resultTaskCallback);

    @Deprecated
    Location getLastKnownLocation();

    void injectLocation(Location location, IStatusCallback resultListener);

    void removeActivityUpdates(PendingIntent pendingIntent, StatusCallback statusCallback);

    /**
     * Removal by ids and removal by PendingIntent both carry the caller's package name alongside
     * the callback.
     */
    void removeGeofencesByIds(String[] requestIds, GeofenceStatusCallback geofenceStatusCallback, String packageName);

    void removeGeofencesIntent(PendingIntent pendingIntent, GeofenceStatusCallback geofenceStatusCallback, String packageName);

    /**
     * The same LocationReceiver shape identifies a registration here and in
     * requestLocationUpdates.
     */
    void removeLocationUpdates(LocationReceiver locationReceiver, IStatusCallback resultListener);

    void removeLocationUpdatesIntent(PendingIntent pendingIntent);

    void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, StatusCallback statusCallback);

    void requestActivityUpdates(PendingIntent pendingIntent, StatusCallback statusCallback);

    void requestLocationUpdates(LocationReceiver locationReceiver, LocationRequest locationRequest, IStatusCallback resultListener);

    void requestLocationUpdatesWithIntent(zzb zzb, PendingIntent pendingIntent, StatusCallback statusCallback);

    void requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest, StatusResultCallback statusResultCallback);

    /**
     * Takes a long and a PendingIntent and, like removeLocationUpdatesIntent, has no callback
     * parameter.
     */
    void setLocationExpiration(long j, PendingIntent pendingIntent);

    @Deprecated
    void setLocationSettings(BaseComponentView baseComponentView);

    @Deprecated
    void setMockLocation(Location location);

    /**
     * Unlike the deprecated setMockMode, this form also passes a status callback.
     */
    void setMockLocationEnabled(boolean enabled, IStatusCallback resultListener);

    @Deprecated
    void setMockMode(boolean enabled);
}
