package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnlineAccountCardLinkInfoCreator implements Parcelable.Creator<OnlineAccountCardLinkInfo> {
    @Override
    public final OnlineAccountCardLinkInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int linkType = 0;
        int linkStatus = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    linkType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    linkStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OnlineAccountCardLinkInfo(linkType, linkStatus);
    }

    @Override
    public final OnlineAccountCardLinkInfo[] newArray(int size) {
        return new OnlineAccountCardLinkInfo[size];
    }
}
