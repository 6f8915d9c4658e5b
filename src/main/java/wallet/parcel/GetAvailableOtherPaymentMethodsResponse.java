/*
 * Carries an int array of payment method ids across a Parcel. writeToParcel writes it as field 1,
 * and GetAvailableOtherPaymentMethodsResponseCreator reads it back.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GetAvailableOtherPaymentMethodsResponseCreator")
@ShowFirstParty
public final class GetAvailableOtherPaymentMethodsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetAvailableOtherPaymentMethodsResponse> CREATOR = new GetAvailableOtherPaymentMethodsResponseCreator();

    @SafeParcelable.Field(id = 1)
    public final int[] paymentMethodIds;

    @SafeParcelable.Constructor
    public GetAvailableOtherPaymentMethodsResponse(
            @SafeParcelable.Param(id = 1) int[] paymentMethodIds) {
        this.paymentMethodIds = paymentMethodIds;
    }

    @Override
    public final void writeToParcel(Parcel p, int f) {
        int s = SafeParcelWriter.beginObjectHeader(p);
        // With false, a null array is not written at all, while an empty array is written and
        // comes back empty rather than null.
        SafeParcelWriter.writeIntArray(p, 1, this.paymentMethodIds, false);
        SafeParcelWriter.finishObjectHeader(p, s);
    }
}
