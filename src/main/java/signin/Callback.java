package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Callback implements Parcelable.Creator<AuthAccountResult> {
    @Override
    public final AuthAccountResult createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int connectionResultCode = 0;
        Intent rawAuthResolutionIntent = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    connectionResultCode = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    rawAuthResolutionIntent = SafeParcelReader.createParcelable(parcel, fieldHeader, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new AuthAccountResult(version, connectionResultCode, rawAuthResolutionIntent);
    }

    @Override
    public final AuthAccountResult[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
