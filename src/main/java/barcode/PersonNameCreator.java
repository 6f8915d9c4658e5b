package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.PersonName;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PersonNameCreator implements Parcelable.Creator<PersonName> {
    @Override
    public final PersonName createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String first = null;
        String middle = null;
        String last = null;
        String suffix = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    formattedName = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    pronunciation = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    prefix = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    first = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    middle = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 7:
                    last = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 8:
                    suffix = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new PersonName(formattedName, pronunciation, prefix, first, middle, last, suffix);
    }

    @Override
    public final PersonName[] newArray(int size) {
        return new PersonName[size];
    }
}
