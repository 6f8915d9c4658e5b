package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.Sms;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DatabaseHelper implements Parcelable.Creator<Sms> {
    @Override
    public final Sms createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        String phoneNumber = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    message = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    phoneNumber = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Sms(message, phoneNumber);
    }

    @Override
    public final Sms[] newArray(int size) {
        return new Sms[size];
    }
}
