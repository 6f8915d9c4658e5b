package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.Address2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AddressCreator implements Parcelable.Creator<Address2> {
    @Override
    public final Address2 createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String[] addressLines = null;
        int type = 0;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 3:
                    addressLines = SafeParcelReader.createStringArray(parcel, fieldHeader);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Address2(addressLines, type);
    }

    @Override
    public final Address2[] newArray(int size) {
        return new Address2[size];
    }
}
