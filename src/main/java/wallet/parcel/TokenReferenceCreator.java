package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenReferenceCreator implements Parcelable.Creator<TokenReference> {
    @Override
    public final TokenReference createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String referenceId = null;
        int referenceType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    referenceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    referenceType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenReference(referenceId, referenceType);
    }

    @Override
    public final TokenReference[] newArray(int size) {
        return new TokenReference[size];
    }
}
