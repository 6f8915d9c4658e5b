/*
 * Holds the result of a card listing: cards, an account, a device id, a page token, per-card
 * string metadata and an opaque byte payload. writeToParcel emits fields 2 to 7 in order inside
 * one object header, and GetAllCardsResponseCreator reads them back by id, so each id here must
 * match that creator's switch. Id 1 is reserved and never written.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

@SafeParcelable.Class(creator = "GetAllCardsResponseCreator")
@SafeParcelable.Reserved({1})
@ShowFirstParty
public final class GetAllCardsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetAllCardsResponse> CREATOR = new GetAllCardsResponseCreator();

    @SafeParcelable.Field(id = 2)
    public final CardInfo[] cards;
    @SafeParcelable.Field(id = 3)
    public final AccountInfo account;
    @SafeParcelable.Field(id = 4)
    public final String deviceId;
    @SafeParcelable.Field(id = 5)
    public final String pageToken;
    // Written with writeStringSparseArray, so its values must be Strings; the creator reads it
    // back as a SparseArray<String>.
    @SafeParcelable.Field(id = 6)
    public final SparseArray cardMetadata;
    @SafeParcelable.Field(id = 7)
    public final byte[] payload;

    // Parameters follow field-id order 2 to 7, which is the order the creator passes its decoded
    // locals.
    @SafeParcelable.Constructor
    public GetAllCardsResponse(
            @SafeParcelable.Param(id = 2) CardInfo[] cards,
            @SafeParcelable.Param(id = 3) AccountInfo account,
            @SafeParcelable.Param(id = 4) String deviceId,
            @SafeParcelable.Param(id = 5) String pageToken,
            @SafeParcelable.Param(id = 6) SparseArray cardMetadata,
            @SafeParcelable.Param(id = 7) byte[] payload) {
        this.cards = cards;
        this.account = account;
        this.deviceId = deviceId;
        this.pageToken = pageToken;
        this.cardMetadata = cardMetadata;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel p, int i) {
        int s = SafeParcelWriter.beginObjectHeader(p);
        // Every write passes false, so a null field is left out of the parcel and reads back as
        // null, because the creator starts every local at null.
        SafeParcelWriter.writeTypedArray(p, 2, this.cards, i, false);
        SafeParcelWriter.writeParcelable(p, 3, this.account, i, false);
        SafeParcelWriter.writeString(p, 4, this.deviceId, false);
        SafeParcelWriter.writeString(p, 5, this.pageToken, false);
        SafeParcelWriter.writeStringSparseArray(p, 6, this.cardMetadata, false);
        SafeParcelWriter.writeByteArray(p, 7, this.payload, false);
        SafeParcelWriter.finishObjectHeader(p, s);
    }
}
