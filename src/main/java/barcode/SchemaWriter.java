package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.WiFi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SchemaWriter implements Parcelable.Creator<WiFi> {
    @Override
    public final WiFi createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int encryptionType = 0;
        String ssid = null;
        String password = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 4:
                    encryptionType = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    ssid = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    password = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new WiFi(encryptionType, ssid, password);
    }

    @Override
    public final WiFi[] newArray(int size) {
        return new WiFi[size];
    }
}
