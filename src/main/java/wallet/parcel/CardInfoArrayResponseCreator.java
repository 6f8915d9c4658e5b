/*
 * Rebuilds a GetActiveCardsForAccountResponse from a safe-parcel. createFromParcel reads field
 * headers up to the object's end offset, keeps field 2 as a CardInfo array and skips every other
 * field by its length. newArray supplies the typed array that Parcelable needs.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class CardInfoArrayResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int s = SafeParcelReader.validateObjectHeader(p);
        // Stays null when field 2 is absent, and the response is then built with a null array.
        CardInfo[] x = null;
        while (p.dataPosition() < s) {
            int h = SafeParcelReader.readHeader(p);
            int k = SafeParcelReader.getFieldId(h);
            boolean unknownField = k != 2;
            if (!unknownField) {
                x = SafeParcelReader.createTypedArray(p, h, CardInfo.CREATOR);
            } else
                SafeParcelReader.skipUnknownField(p, h);
        }
        SafeParcelReader.ensureAtEnd(p, s);
        return new GetActiveCardsForAccountResponse(x);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetActiveCardsForAccountResponse[i];
    }
}
