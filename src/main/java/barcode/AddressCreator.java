package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.Address2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AddressCreator implements Parcelable.Creator<Address2> {
    @Override
    public final Address2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] addressLines = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 3:
                    addressLines = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Address2(addressLines, type);
    }

    @Override
    public final Address2[] newArray(int size) {
        return new Address2[size];
    }
}
