package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnlineAccountCardLinkInfoCreator implements Parcelable.Creator<OnlineAccountCardLinkInfo> {
    @Override
    public final OnlineAccountCardLinkInfo createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int linkType = 0;
        int linkStatus = 0;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    linkType = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    linkStatus = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new OnlineAccountCardLinkInfo(linkType, linkStatus);
    }

    @Override
    public final OnlineAccountCardLinkInfo[] newArray(int size) {
        return new OnlineAccountCardLinkInfo[size];
    }
}
