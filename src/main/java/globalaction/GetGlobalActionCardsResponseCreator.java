package globalaction;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetGlobalActionCardsResponseCreator implements Parcelable.Creator<GetGlobalActionCardsResponse> {
    @Override
    public final GetGlobalActionCardsResponse createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        GlobalActionCard[] cards = null;
        int selectedIndex = 0;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    cards = SafeParcelReader.createTypedArray(parcel, fieldHeader, GlobalActionCard.CREATOR);
                    break;
                case 2:
                    selectedIndex = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new GetGlobalActionCardsResponse(cards, selectedIndex);
    }

    @Override
    public final GetGlobalActionCardsResponse[] newArray(int size) {
        return new GetGlobalActionCardsResponse[size];
    }
}
