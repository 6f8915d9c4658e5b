package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSecurityParamsResponseCreator implements Parcelable.Creator<GetSecurityParamsResponse> {
    @Override
    public final GetSecurityParamsResponse createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        boolean isSupported = false;
        boolean isEnabled = false;
        boolean isLocked = false;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    isSupported = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 3:
                    isEnabled = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 4:
                    isLocked = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new GetSecurityParamsResponse(isSupported, isEnabled, isLocked);
    }

    @Override
    public final GetSecurityParamsResponse[] newArray(int size) {
        return new GetSecurityParamsResponse[size];
    }
}
