package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSecurityParamsResponseCreator implements Parcelable.Creator<GetSecurityParamsResponse> {
    @Override
    public final GetSecurityParamsResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean isSupported = false;
        boolean isEnabled = false;
        boolean isLocked = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    isSupported = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    isEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    isLocked = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetSecurityParamsResponse(isSupported, isEnabled, isLocked);
    }

    @Override
    public final GetSecurityParamsResponse[] newArray(int size) {
        return new GetSecurityParamsResponse[size];
    }
}
