package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.Address2;
import barcode.Barcode.ContactInfo;
import barcode.Barcode.Email;
import barcode.Barcode.PersonName;
import barcode.Barcode.Phone;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContactInfoCreator implements Parcelable.Creator<ContactInfo> {
    @Override
    public final ContactInfo createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        PersonName personName = null;
        String organization = null;
        String title = null;
        Phone[] phones = null;
        Email[] emails = null;
        String[] urls = null;
        Address2[] addresses = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    personName = SafeParcelReader.createParcelable(parcel, fieldHeader, PersonName.CREATOR);
                    break;
                case 3:
                    organization = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    title = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    phones = SafeParcelReader.createTypedArray(parcel, fieldHeader, Phone.CREATOR);
                    break;
                case 6:
                    emails = SafeParcelReader.createTypedArray(parcel, fieldHeader, Email.CREATOR);
                    break;
                case 7:
                    urls = SafeParcelReader.createStringArray(parcel, fieldHeader);
                    break;
                case 8:
                    addresses = SafeParcelReader.createTypedArray(parcel, fieldHeader, Address2.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ContactInfo(personName, organization, title, phones, emails, urls, addresses);
    }

    @Override
    public final ContactInfo[] newArray(int size) {
        return new ContactInfo[size];
    }
}
