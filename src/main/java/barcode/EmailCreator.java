package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.Email;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailCreator implements Parcelable.Creator<Email> {
    @Override
    public final Email createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String address = null;
        int type = 0;
        String subject = null;
        String body = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 3:
                    address = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    subject = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    body = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Email(address, type, subject, body);
    }

    @Override
    public final Email[] newArray(int size) {
        return new Email[size];
    }
}
