/*
 * Rebuilds a SignInResponse from a safe-parcel by reading tagged fields up to the object's end and
 * passing them to the constructor. The ids must match SignInResponse.writeToParcel.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field not found in the parcel stays null, and the version stays 0.
        ConnectionResult connectionResult = null;
        zav resolveAccountResponse = null;
        int version = 0;

        int start = SafeParcelReader.validateObjectHeader(parcel);
        // The bound returned by validateObjectHeader is the end position of this object.
        while (parcel.dataPosition() < start) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; a repeated id keeps the last value read.
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, fieldHeader, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = SafeParcelReader.createParcelable(parcel, fieldHeader, zav.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size instead of failing the read.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }

        // Runs only after the loop has passed the end bound, before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new SignInResponse(version, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
