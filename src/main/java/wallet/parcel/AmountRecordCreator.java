/*
 * Rebuilds an SeTransactionInfo from a SafeParcel-encoded Parcel. validateObjectHeader finds where
 * the object ends, and the loop reads each field header and dispatches on its id. ensureAtEnd then
 * checks that reading stopped exactly at that end before the constructor runs. Fields may arrive
 * in any order, and absent ones keep their defaults.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.math.BigDecimal;

public final class AmountRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These null and zero values are what the result carries for any id from 1 to 5 that is
        // missing from the parcel.
        BigDecimal amount = null;
        String timestamp = null;
        long id = 0L;
        long merchant = 0L;
        int transactionType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    amount = SafeParcelReader.createBigDecimal(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    merchant = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    transactionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SeTransactionInfo(id, amount, timestamp, merchant, transactionType);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SeTransactionInfo[i];
    }
}
