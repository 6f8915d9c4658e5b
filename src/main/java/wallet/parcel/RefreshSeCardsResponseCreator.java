package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RefreshSeCardsResponseCreator implements Parcelable.Creator<RefreshSeCardsResponse> {
    @Override
    public final RefreshSeCardsResponse createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new RefreshSeCardsResponse();
    }

    @Override
    public final RefreshSeCardsResponse[] newArray(int size) {
        return new RefreshSeCardsResponse[size];
    }
}
