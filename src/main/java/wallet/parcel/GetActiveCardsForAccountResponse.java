/*
 * Holds the CardInfo array returned for an account and writes it to a safe-parcel stream as field
 * 2 inside one object header. Reading it back goes through CREATOR. Id 1 is reserved, so the only
 * field uses id 2, and the reader must use the same id.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

@ShowFirstParty
@SafeParcelable.Class(creator = "GetActiveCardsForAccountResponseCreator")
@SafeParcelable.Reserved({1})
public final class GetActiveCardsForAccountResponse extends AbstractSafeParcelable {

    // Parcelable uses this creator to rebuild instances, so its field id must stay in step with
    // writeToParcel below.
    public static final Parcelable.Creator<GetActiveCardsForAccountResponse> CREATOR = new CardInfoArrayResponseCreator();

    // The constructor keeps the caller's array reference, so later changes to that array appear in
    // any parcel written afterwards.
    @SafeParcelable.Field(id = 2)
    public final CardInfo[] cards;

    @SafeParcelable.Constructor
    public GetActiveCardsForAccountResponse(@SafeParcelable.Param(id = 2) CardInfo[] cards) {
        this.cards = cards;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Reserves the header and returns its position; finishObjectHeader later fills in the
        // total size from it, so every field write must sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags value i is passed on to each CardInfo as it is written; with writeNull false,
        // a null array produces no field 2, and a reader then sees the field as missing.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.cards, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
