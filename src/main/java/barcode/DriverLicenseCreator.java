package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.DriverLicense;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DriverLicenseCreator implements Parcelable.Creator<DriverLicense> {
    @Override
    public final DriverLicense createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String addressCity = null;
        String addressState = null;
        String addressStreet = null;
        String addressZip = null;
        String birthDate = null;
        String documentType = null;
        String expiryDate = null;
        String firstName = null;
        String gender = null;
        String issueDate = null;
        String issuingCountry = null;
        String lastName = null;
        String middleName = null;
        String licenseNumber = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    addressCity = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    addressState = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    addressStreet = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    addressZip = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    birthDate = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 7:
                    documentType = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 8:
                    expiryDate = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 9:
                    firstName = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 10:
                    gender = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 11:
                    issueDate = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 12:
                    issuingCountry = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 13:
                    lastName = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 14:
                    middleName = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 15:
                    licenseNumber = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new DriverLicense(addressCity, addressState, addressStreet, addressZip, birthDate, documentType, expiryDate, firstName, gender, issueDate, issuingCountry, lastName, middleName, licenseNumber);
    }

    @Override
    public final DriverLicense[] newArray(int size) {
        return new DriverLicense[size];
    }
}
