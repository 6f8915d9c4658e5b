/*
 * Rebuilds a GetAvailableOtherPaymentMethodsResponse. Within the object's bounds it keeps field 1
 * as an int array and skips every other id, and a parcel without field 1 yields a null array.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetAvailableOtherPaymentMethodsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int s = SafeParcelReader.validateObjectHeader(p);
        int[] x = null;
        while (p.dataPosition() < s) {
            int n = SafeParcelReader.readHeader(p);
            boolean z = SafeParcelReader.getFieldId(n) != 1;
            if (!z) {
                x = SafeParcelReader.createIntArray(p, n);
            } else
                SafeParcelReader.skipUnknownField(p, n);
        }
        // Fails with a parse error if reading ended anywhere but the object's end offset.
        SafeParcelReader.ensureAtEnd(p, s);
        return new GetAvailableOtherPaymentMethodsResponse(x);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetAvailableOtherPaymentMethodsResponse[i];
    }
}
