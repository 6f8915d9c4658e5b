package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenReferenceCreator implements Parcelable.Creator<TokenReference> {
    @Override
    public final TokenReference createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String referenceId = null;
        int referenceType = 0;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    referenceId = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    referenceType = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new TokenReference(referenceId, referenceType);
    }

    @Override
    public final TokenReference[] newArray(int size) {
        return new TokenReference[size];
    }
}
