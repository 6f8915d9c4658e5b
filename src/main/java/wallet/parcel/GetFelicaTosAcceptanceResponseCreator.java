package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetFelicaTosAcceptanceResponseCreator implements Parcelable.Creator<GetFelicaTosAcceptanceResponse> {
    @Override
    public final GetFelicaTosAcceptanceResponse createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        boolean isAccepted = false;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    isAccepted = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new GetFelicaTosAcceptanceResponse(isAccepted);
    }

    @Override
    public final GetFelicaTosAcceptanceResponse[] newArray(int size) {
        return new GetFelicaTosAcceptanceResponse[size];
    }
}
