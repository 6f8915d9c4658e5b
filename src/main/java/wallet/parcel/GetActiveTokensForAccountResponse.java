/*
 * Carries an array of TokenInfo entries across a Parcel. The constructor stores the array as
 * given. writeToParcel emits it as field 1 inside one object header, and
 * GetActiveTokensForAccountResponseCreator reads field 1 back into a new instance.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class(creator = "GetActiveTokensForAccountResponseCreator")
public final class GetActiveTokensForAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetActiveTokensForAccountResponse> CREATOR = new GetActiveTokensForAccountResponseCreator();

    @SafeParcelable.Field(id = 1)
    public final TokenInfo[] tokens;

    @SafeParcelable.Constructor
    public GetActiveTokensForAccountResponse(@SafeParcelable.Param(id = 1) TokenInfo[] tokenInfoArr) {
        this.tokens = tokenInfoArr;
    }

    @Override
    public final void writeToParcel(Parcel p, int i) {
        int s = SafeParcelWriter.beginObjectHeader(p);
        // Passing false means a null tokens array writes no field at all, and the reading side
        // then leaves it null.
        SafeParcelWriter.writeTypedArray(p, 1, this.tokens, i, false);
        SafeParcelWriter.finishObjectHeader(p, s);
    }
}
