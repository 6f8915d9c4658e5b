/*
 * Caller-side binder proxy for LocationService. Each method fills a request parcel from
 * initializeRequestParcel and sends it under a fixed transaction code. Void methods go through
 * transactOneway and read no reply. The three methods that return data use transactForResult, read
 * the value from the reply and then recycle the reply parcel. Arguments are written in parameter
 * order, with a few extra values noted below. Parcelables go through ChunkInfo.writeParcelable and
 * callbacks through ChunkInfo.writeBinder. The receiving side reads values in this same order, so
 * reordering writes or changing a code breaks the call.
 */
package location.fused;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import butterknife.ViewCollections$1;

import app.core.CommonUtils;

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

public final class LocationServiceProxy extends ServiceProxy implements LocationService {
    public LocationServiceProxy(IBinder iBinder) {
        // The binder passed here carries every transaction this proxy makes. It is given to
        // ServiceProxy together with a string obtained from CommonUtils.decodeString.
        super(iBinder, CommonUtils.decodeString(4, 108, CommonUtils.getSeed() * 3 % CommonUtils.getSeed() == 0 ? "" : ViewCollections$1.b(12, 54, "")));
    }

    @Override // location.fused.LocationService
    public final void setLocationExpiration(long j, PendingIntent pendingIntent) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        initializeRequestParcel.writeLong(j);
        initializeRequestParcel.writeInt(1);
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        transactOneway(5, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void removeGeofencesByIds(String[] requestIds, GeofenceStatusCallback geofenceStatusCallback, String packageName) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        initializeRequestParcel.writeStringArray(requestIds);
        ChunkInfo.writeBinder(initializeRequestParcel, geofenceStatusCallback);
        initializeRequestParcel.writeString(packageName);
        transactOneway(3, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void removeActivityUpdates(PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        ChunkInfo.writeBinder(initializeRequestParcel, statusCallback);
        transactOneway(69, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void getLastLocation(LastLocationRequest lastLocationRequest, ResultTaskCallback resultTaskCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, lastLocationRequest);
        ChunkInfo.writeBinder(initializeRequestParcel, resultTaskCallback);
        transactOneway(82, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void removeLocationUpdates(LocationReceiver locationReceiver, IStatusCallback resultListener) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, locationReceiver);
        ChunkInfo.writeBinder(initializeRequestParcel, resultListener);
        transactOneway(89, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void setMockMode(boolean enabled) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        initializeRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(12, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void setLocationSettings(BaseComponentView baseComponentView) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, baseComponentView);
        transactOneway(59, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofenceStatusCallback geofenceStatusCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, geofencingRequest);
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        ChunkInfo.writeBinder(initializeRequestParcel, geofenceStatusCallback);
        transactOneway(57, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void requestLocationUpdatesWithIntent(zzb zzb, PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, zzb);
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        ChunkInfo.writeBinder(initializeRequestParcel, statusCallback);
        transactOneway(70, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void requestLocationUpdates(LocationReceiver locationReceiver, LocationRequest locationRequest, IStatusCallback resultListener) {
        // Code 88: the receiver, then the request, then the callback binder.
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, locationReceiver);
        ChunkInfo.writeParcelable(initializeRequestParcel, locationRequest);
        ChunkInfo.writeBinder(initializeRequestParcel, resultListener);
        transactOneway(88, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void removeLocationUpdatesIntent(PendingIntent pendingIntent) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        transactOneway(6, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final LocationAvailability getLocationAvailability(String packageName) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        initializeRequestParcel.writeString(packageName);
        Parcel transactForResult = transactForResult(34, initializeRequestParcel);
        LocationAvailability locationAvailability = ChunkInfo.createParcelable(transactForResult, LocationAvailability.CREATOR);
        transactForResult.recycle();
        return locationAvailability;
    }

    @Override // location.fused.LocationService
    public final void requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, activityTransitionRequest);
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        ChunkInfo.writeBinder(initializeRequestParcel, statusCallback);
        transactOneway(72, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void setMockLocationEnabled(boolean enabled, IStatusCallback resultListener) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        initializeRequestParcel.writeInt(enabled ? 1 : 0);
        ChunkInfo.writeBinder(initializeRequestParcel, resultListener);
        transactOneway(84, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, LocationSettingsResultCallback2 locationSettingsResultCallback2) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, locationSettingsRequest);
        ChunkInfo.writeBinder(initializeRequestParcel, locationSettingsResultCallback2);
        initializeRequestParcel.writeString(null);
        transactOneway(63, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void removeGeofencesIntent(PendingIntent pendingIntent, GeofenceStatusCallback geofenceStatusCallback, String packageName) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        ChunkInfo.writeBinder(initializeRequestParcel, geofenceStatusCallback);
        initializeRequestParcel.writeString(packageName);
        transactOneway(2, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final ICancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest, ResultTaskCallback resultTaskCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, currentLocationRequest);
        ChunkInfo.writeBinder(initializeRequestParcel, resultTaskCallback);
        Parcel transactForResult = transactForResult(87, initializeRequestParcel);
        ICancelToken asInterface = ICancelToken.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override // location.fused.LocationService
    public final void setMockLocation(Location location) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, location);
        transactOneway(13, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void requestActivityUpdates(PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        ChunkInfo.writeBinder(initializeRequestParcel, statusCallback);
        transactOneway(73, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void injectLocation(Location location, IStatusCallback resultListener) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, location);
        ChunkInfo.writeBinder(initializeRequestParcel, resultListener);
        transactOneway(85, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest, StatusResultCallback statusResultCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeParcelable(initializeRequestParcel, pendingIntent);
        ChunkInfo.writeParcelable(initializeRequestParcel, sleepSegmentRequest);
        ChunkInfo.writeBinder(initializeRequestParcel, statusResultCallback);
        transactOneway(79, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final void flushLocations(BooleanResultCallback booleanResultCallback) {
        Parcel initializeRequestParcel = initializeRequestParcel();
        ChunkInfo.writeBinder(initializeRequestParcel, booleanResultCallback);
        transactOneway(67, initializeRequestParcel);
    }

    @Override // location.fused.LocationService
    public final Location getLastKnownLocation() {
        Parcel transactForResult = transactForResult(7, initializeRequestParcel());
        Location location = ChunkInfo.createParcelable(transactForResult, Location.CREATOR);
        transactForResult.recycle();
        return location;
    }
}
