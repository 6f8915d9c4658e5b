/*
 * Wraps a single AccountInfo so it can be returned across processes as a SafeParcelable. Id 1 is
 * reserved, so the account is written under id 2 as a nested parcelable.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;

@ShowFirstParty
@SafeParcelable.Class(creator = "GetActiveAccountResponseCreator")
@SafeParcelable.Reserved({1})
public final class GetActiveAccountResponse extends AbstractSafeParcelable {
    // The framework reads this creator to rebuild instances from a parcel.
    public static final Parcelable.Creator<GetActiveAccountResponse> CREATOR = new AccountInfoWrapperCreator();

    @SafeParcelable.Field(id = 2)
    public final AccountInfo accountInfo;

    @SafeParcelable.Constructor
    public GetActiveAccountResponse(@SafeParcelable.Param(id = 2) AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // flags is passed on to the nested object's own writing, and with the last argument false,
        // a null accountInfo is left out of the parcel instead of being written as a null marker.
        SafeParcelWriter.writeParcelable(parcel, 2, this.accountInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
