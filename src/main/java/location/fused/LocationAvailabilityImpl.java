package location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** The identity of the client a location call is made for, as LocationAvailabilityCreator reads it (ids 1-8). */
public final class LocationAvailabilityImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationAvailabilityImpl> CREATOR = new LocationAvailabilityCreator();

    public final int firstInt;
    public final int secondInt;
    public final String format;
    public final String deviceId;
    public final String packageName;
    public final int thirdInt;
    public final List<Feature> features;
    public final LocationAvailabilityImpl location;

    public LocationAvailabilityImpl(int firstInt, int secondInt, String format, String deviceId, String packageName,
                                    int thirdInt, List<Feature> features, LocationAvailabilityImpl location) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.format = format;
        this.deviceId = deviceId;
        this.packageName = packageName;
        this.thirdInt = thirdInt;
        this.features = features;
        this.location = location;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, firstInt);
        SafeParcelWriter.writeInt(parcel, 2, secondInt);
        SafeParcelWriter.writeString(parcel, 3, format, false);
        SafeParcelWriter.writeString(parcel, 4, deviceId, false);
        SafeParcelWriter.writeInt(parcel, 5, thirdInt);
        SafeParcelWriter.writeString(parcel, 6, packageName, false);
        SafeParcelWriter.writeParcelable(parcel, 7, location, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 8, features, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
