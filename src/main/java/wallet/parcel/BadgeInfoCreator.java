/*
 * Rebuilds a BadgeInfo from a SafeParcel-encoded Parcel. It walks the tagged fields between the
 * object header and the end position that header gives, then calls the six-argument constructor.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class BadgeInfoCreator implements Parcelable.Creator<BadgeInfo> {
    @Override
    public final BadgeInfo createFromParcel(Parcel parcel) {
        // Holds field 3, the version, and stays 0 if the parcel carries no field 3.
        int i = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String identifier = null;
        byte[] payload = null;
        TokenStatus tokenStatus = null;
        String description = null;
        TransactionInfo transactionInfo = null;

        // Fields may arrive in any order, since each header's id picks the slot, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    identifier = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 2:
                    payload = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;

                case 3:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;

                case 4:
                    tokenStatus = SafeParcelReader.createParcelable(parcel, readHeader, TokenStatus.CREATOR);
                    break;

                case 5:
                    description = SafeParcelReader.createString(parcel, readHeader);
                    break;

                case 6:
                    transactionInfo = SafeParcelReader.createParcelable(parcel, readHeader, TransactionInfo.CREATOR);
                    break;

                default:
                    // An id with no case is skipped by its encoded size, so the loop stays aligned
                    // on the next header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }

        // Throws if reading overran, or stopped short of, the end position read from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new BadgeInfo(identifier, payload, i, tokenStatus, description, transactionInfo);
    }

    @Override
    public final BadgeInfo[] newArray(int i) {
        return new BadgeInfo[i];
    }
}
