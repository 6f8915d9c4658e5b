/*
 * Decodes a GetAllCardsResponse from a safe-parcel. createFromParcel reads field headers until the
 * object's end offset and fills one local per field id 2 to 7. It hands those locals to the
 * constructor in id order. Id 1, which the response class reserves, falls through with unknown ids
 * to skipUnknownField.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class GetAllCardsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GetAllCardsResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        int s = SafeParcelReader.validateObjectHeader(p);
        // All locals start null, so a field missing from the parcel reaches the constructor as
        // null, for example one the writer left out because it was null.
        CardInfo[] x = null;
        AccountInfo y = null;
        String deviceId = null;
        String pageToken = null;
        SparseArray<String> cardMetadata = null;
        byte[] payload = null;

        while (p.dataPosition() < s) {
            int n = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(n)) {
                // Case 1 shares the default branch, so a field 1 found in the parcel is skipped by
                // its length instead of being read.
                case 1:
                default:
                    SafeParcelReader.skipUnknownField(p, n);
                    break;
                case 2:
                    x = SafeParcelReader.createTypedArray(p, n, CardInfo.CREATOR);
                    break;
                case 3:
                    y = SafeParcelReader.createParcelable(p, n, AccountInfo.CREATOR);
                    break;
                case 4:
                    deviceId = SafeParcelReader.createString(p, n);
                    break;
                case 5:
                    pageToken = SafeParcelReader.createString(p, n);
                    break;
                case 6:
                    cardMetadata = SafeParcelReader.createStringSparseArray(p, n);
                    break;
                // This is the last case, so no break is needed; a repeated id simply overwrites
                // the value read earlier.
                case 7:
                    payload = SafeParcelReader.createByteArray(p, n);
            }
        }
        SafeParcelReader.ensureAtEnd(p, s);
        return new GetAllCardsResponse(x, y, deviceId, pageToken, cardMetadata, payload);
    }
}
