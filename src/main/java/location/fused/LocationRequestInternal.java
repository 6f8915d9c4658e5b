package location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

/** A location request with the clients it is made for, as LocationRequestInternalCreator reads it. */
public final class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();

    public final LocationRequest request;
    public final List<ClientIdentity> clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final String tag;
    public final boolean exemptFromBackgroundThrottle;
    public final boolean bypass;
    public final String moduleId;
    public final long maxWaitTime;

    public LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, boolean hideFromAppOps,
                                   boolean forceCoarseLocation, String tag, boolean exemptFromBackgroundThrottle,
                                   boolean bypass, String moduleId, long maxWaitTime) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.tag = tag;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.bypass = bypass;
        this.moduleId = moduleId;
        this.maxWaitTime = maxWaitTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        SafeParcelWriter.writeBoolean(parcel, 8, hideFromAppOps);
        SafeParcelWriter.writeBoolean(parcel, 9, forceCoarseLocation);
        SafeParcelWriter.writeString(parcel, 10, tag, false);
        SafeParcelWriter.writeBoolean(parcel, 11, exemptFromBackgroundThrottle);
        SafeParcelWriter.writeBoolean(parcel, 12, bypass);
        SafeParcelWriter.writeString(parcel, 13, moduleId, false);
        SafeParcelWriter.writeLong(parcel, 14, maxWaitTime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
