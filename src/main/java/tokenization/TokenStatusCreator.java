package tokenization;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenStatusCreator implements Parcelable.Creator<TokenStatus2> {
    @Override
    public final TokenStatus2 createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String tokenId = null;
        int state = 0;
        boolean active = false;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    tokenId = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    state = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    active = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new TokenStatus2(tokenId, state, active);
    }

    @Override
    public final TokenStatus2[] newArray(int size) {
        return new TokenStatus2[size];
    }
}
