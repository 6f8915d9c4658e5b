package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetFelicaTosAcceptanceResponseCreator implements Parcelable.Creator<GetFelicaTosAcceptanceResponse> {
    @Override
    public final GetFelicaTosAcceptanceResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean isAccepted = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    isAccepted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetFelicaTosAcceptanceResponse(isAccepted);
    }

    @Override
    public final GetFelicaTosAcceptanceResponse[] newArray(int size) {
        return new GetFelicaTosAcceptanceResponse[size];
    }
}
