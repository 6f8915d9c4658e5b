/*
 * Rebuilds a SignInRequest by walking the tagged fields of a safe-parcel until the object's end,
 * using the ids that SignInRequest.writeToParcel writes.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: a null request and version 0.
        zat resolveAccountRequest = null;
        int version = 0;

        int start = SafeParcelReader.validateObjectHeader(parcel);
        // The value returned by validateObjectHeader marks where this object ends, not where it
        // starts, as this loop bound shows.
        while (parcel.dataPosition() < start) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    resolveAccountRequest = SafeParcelReader.createParcelable(parcel, fieldHeader, zat.CREATOR);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped by their recorded size, so a parcel with
                    // extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, start);
        return new SignInRequest(version, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
