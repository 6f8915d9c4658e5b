/*
 * Reads a LocationRequestInternal back from a Parcel in SafeParcelable format. It validates the
 * object header to learn where the object ends, then reads field headers one at a time and
 * dispatches on field id. Fields may therefore appear in any order, and any absent field keeps its
 * default. The collected values are passed to the LocationRequestInternal constructor.
 */
package location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        LocationRequest locationRequest = null;
        boolean hideFromAppOps = false;
        boolean forceCoarseLocation = false;
        boolean exemptFromBackgroundThrottle = false;
        boolean bypass = false;
        String tag = null;
        // Defaults for absent fields are null for the request, tag, module id and client list,
        // false for every flag, and Long.MAX_VALUE when field 14 is missing.
        long maxWaitTime = Long.MAX_VALUE;
        String moduleId = null;
        ArrayList clients = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    locationRequest = SafeParcelReader.createParcelable(parcel, fieldHeader, LocationRequest.CREATOR);
                    break;
                case 5:
                    clients = SafeParcelReader.createTypedList(parcel, fieldHeader, ClientIdentity.CREATOR);
                    break;
                case 8:
                    hideFromAppOps = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 9:
                    forceCoarseLocation = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 10:
                    tag = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 11:
                    exemptFromBackgroundThrottle = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 12:
                    bypass = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 13:
                    moduleId = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 14:
                    maxWaitTime = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                // Ids with no case here, such as 2 to 4, 6 or 7, are skipped by their recorded
                // length, so a parcel carrying extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at objectEnd, which catches a header whose length
        // disagrees with its content.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new LocationRequestInternal(locationRequest, clients, hideFromAppOps, forceCoarseLocation, tag, exemptFromBackgroundThrottle, bypass, moduleId, maxWaitTime);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
