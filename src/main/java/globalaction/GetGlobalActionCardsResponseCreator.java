package globalaction;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetGlobalActionCardsResponseCreator implements Parcelable.Creator<GetGlobalActionCardsResponse> {
    @Override
    public final GetGlobalActionCardsResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GlobalActionCard[] cards = null;
        int selectedIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    cards = SafeParcelReader.createTypedArray(parcel, header, GlobalActionCard.CREATOR);
                    break;
                case 2:
                    selectedIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetGlobalActionCardsResponse(cards, selectedIndex);
    }

    @Override
    public final GetGlobalActionCardsResponse[] newArray(int size) {
        return new GetGlobalActionCardsResponse[size];
    }
}
