package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.Phone;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCreator implements Parcelable.Creator<Phone> {
    @Override
    public final Phone createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String number = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    number = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Phone(type, number);
    }

    @Override
    public final Phone[] newArray(int size) {
        return new Phone[size];
    }
}
