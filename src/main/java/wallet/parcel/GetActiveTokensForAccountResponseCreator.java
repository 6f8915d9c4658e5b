/*
 * Reads a GetActiveTokensForAccountResponse back from a Parcel. Field 1 becomes the TokenInfo
 * array, and every other field id is skipped by its encoded length. ensureAtEnd then checks that
 * reading finished exactly at the object's end.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetActiveTokensForAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int s = SafeParcelReader.validateObjectHeader(p);
        TokenInfo[] x = null;
        while (p.dataPosition() < s) {
            int n = SafeParcelReader.readHeader(p);
            boolean z = SafeParcelReader.getFieldId(n) != 1;
            if (!z) {
                x = SafeParcelReader.createTypedArray(p, n, TokenInfo.CREATOR);
            } else
                SafeParcelReader.skipUnknownField(p, n);
        }
        // Throws a parse error if the loop stopped anywhere but the end offset returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(p, s);
        return new GetActiveTokensForAccountResponse(x);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetActiveTokensForAccountResponse[i];
    }
}
