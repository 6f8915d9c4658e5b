/*
 * Rebuilds an IssuerInfo from a safe-parcel stream, reversing IssuerInfo.writeToParcel. It takes
 * the end offset from the object header, then reads one field header at a time and dispatches on
 * the field id into a matching local variable. Ids without a case, including 1 and 19, are
 * skipped. After the loop it checks that the stream ended exactly at the offset, then passes all
 * 22 locals to the IssuerInfo constructor.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IssuerInfoCreator implements Parcelable.Creator<IssuerInfo> {
    @Override // android.os.Parcelable.Creator
    public final IssuerInfo createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These starting values act as defaults for fields missing from the parcel: null for
        // strings and 0 for timestamp and priority. Because the writer omits null strings, a null
        // string round-trips back to null.
        String name = null;
        String bankName = null;
        String bankCode = null;
        String phone = null;
        String email = null;
        String website = null;
        String logoUrl = null;
        String color = null;
        String description = null;
        String countryCode = null;
        String currency = null;
        String city = null;
        String region = null;
        long timestamp = 0;
        String token = null;
        String network = null;
        String brand = null;
        String issuerId = null;
        String issuerUrl = null;
        String supportPhone = null;
        String supportEmail = null;
        int priority = 0;
        // Fields may arrive in any order because the switch dispatches by id rather than by
        // position; if an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    bankName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    bankCode = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    phone = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    email = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    website = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    logoUrl = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    color = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    description = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 11:
                    countryCode = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    currency = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 13:
                    city = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 14:
                    region = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 15:
                    // Read as a long to match writeLong on the writing side.
                    timestamp = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 16:
                    token = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 17:
                    network = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 18:
                    brand = SafeParcelReader.createString(parcel, readHeader);
                    break;
                // There is no case 19, so that id falls through to default like any other unknown
                // id.
                case 20:
                    issuerId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 21:
                    issuerUrl = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 22:
                    supportPhone = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 23:
                    supportEmail = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 24:
                    priority = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                // Skips the field using the size in its header, so extra ids from a writer with
                // more fields do not stop the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Verifies that reading stopped exactly at the end offset; if it did not, the read fails
        // instead of returning an object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments must follow the constructor's parameter order; swapping two string
        // arguments would still compile but would put values into the wrong fields.
        return new IssuerInfo(name, bankName, bankCode, phone, email, website, logoUrl, color, description, countryCode, currency, city, region, timestamp, token, network, brand, issuerId, issuerUrl, supportPhone, supportEmail, priority);
    }

    @Override // android.os.Parcelable.Creator
    public final IssuerInfo[] newArray(int i) {
        return new IssuerInfo[i];
    }
}
