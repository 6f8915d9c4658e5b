package tokenization;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenInfoCreator implements Parcelable.Creator<TokenInfo> {
    @Override
    public final TokenInfo createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String a = null;
        String b = null;
        String c = null;
        String d = null;
        int e = 0;
        int f = 0;
        int g = 0;
        boolean h = false;
        String i = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    a = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    b = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    c = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    d = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    e = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 6:
                    f = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 7:
                    g = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 8:
                    h = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 9:
                    i = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new TokenInfo(a, b, c, d, e, f, g, h, i);
    }

    @Override
    public final TokenInfo[] newArray(int size) {
        return new TokenInfo[size];
    }
}
