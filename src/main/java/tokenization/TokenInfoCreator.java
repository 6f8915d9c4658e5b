package tokenization;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenInfoCreator implements Parcelable.Creator<TokenInfo> {
    @Override
    public final TokenInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String a = null;
        String b = null;
        String c = null;
        String d = null;
        int e = 0;
        int f = 0;
        int g = 0;
        boolean h = false;
        String i = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    a = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    b = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    c = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    d = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    e = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    f = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    g = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    h = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    i = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenInfo(a, b, c, d, e, f, g, h, i);
    }

    @Override
    public final TokenInfo[] newArray(int size) {
        return new TokenInfo[size];
    }
}
