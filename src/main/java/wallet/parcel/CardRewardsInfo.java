/*
 * Holds a card rewards offer, made of an expiry value in milliseconds and four strings, as an
 * immutable value that can cross process boundaries as a SafeParcelable. writeToParcel writes each
 * field under its numeric id inside an object header. CardRewardsInfoCreator reads those ids back
 * in any order and passes the values to the constructor. equals and hashCode both cover all five
 * fields, so two instances rebuilt from the same parcel compare equal and hash alike.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import text.Strings2;
import unnamed.StringDecoder;

@ShowFirstParty
@SafeParcelable.Class(creator = "CardRewardsInfoCreator")
public final class CardRewardsInfo extends AbstractSafeParcelable {
    /**
     * Parcelable.Creator the framework looks up by this name to rebuild instances, so its reading
     * must match the field ids written in writeToParcel.
     */
    public static final Parcelable.Creator<CardRewardsInfo> CREATOR = new CardRewardsInfoCreator();

    @SafeParcelable.Field(id = 1)
    public final long expiryMillis;

    @SafeParcelable.Field(id = 2)
    public final String partnerName;

    @SafeParcelable.Field(id = 3)
    public final String offerId;

    @SafeParcelable.Field(id = 4)
    public final String offerTitle;

    @SafeParcelable.Field(id = 5)
    public final String offerDescription;

    /**
     * Parameters come in id order 2, 3, 4, 5 and then 1, which is not the field order, so callers
     * pass expiryMillis last, as in new CardRewardsInfo(partner, id, title, desc, 5000L).
     */
    @SafeParcelable.Constructor
    public CardRewardsInfo(@SafeParcelable.Param(id = 2) String partnerName, @SafeParcelable.Param(id = 3) String offerId, @SafeParcelable.Param(id = 4) String offerTitle, @SafeParcelable.Param(id = 5) String offerDescription, @SafeParcelable.Param(id = 1) long expiryMillis) {
        this.expiryMillis = expiryMillis;
        this.partnerName = partnerName;
        this.offerId = offerId;
        this.offerTitle = offerTitle;
        this.offerDescription = offerDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CardRewardsInfo) {
            CardRewardsInfo cardRewardsInfo = (CardRewardsInfo) obj;
            // Each field, including the boxed long, goes through a null-tolerant equality, so two
            // instances with null strings in the same places are equal.
            if (Objects.equal(this.expiryMillis, cardRewardsInfo.expiryMillis) && Objects.equal(this.partnerName, cardRewardsInfo.partnerName) && Objects.equal(this.offerId, cardRewardsInfo.offerId) && Objects.equal(this.offerTitle, cardRewardsInfo.offerTitle) && Objects.equal(this.offerDescription, cardRewardsInfo.offerDescription)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields as equals, keeping the hashes of equal instances equal, so a
        // field added to one method must also be added to the other.
        return Objects.hashCode(Long.valueOf(this.expiryMillis), this.partnerName, this.offerId, this.offerTitle, this.offerDescription);
    }

    @Override
    public final String toString() {
        // Builds a string that names the class and then gives one label=value entry per field; the
        // field values are appended unchanged, and only the labels come from the helper calls
        // below.
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        // Each field label is produced by the string helpers; a fresh seed is taken per label.
        int seed = CommonUtils.getSeedValue();
        stringHelper = stringHelper.add(CommonUtils.transformChars(2, 94, seed * 3 % seed == 0 ? "" : StringDecoder.decode(13, "")), this.expiryMillis);
        seed = CommonUtils.getSeedValue();
        stringHelper = stringHelper.add(CommonUtils.transformChars(1, 113, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(13, 121, "")), this.partnerName);
        seed = CommonUtils.getSeedValue();
        stringHelper = stringHelper.add(CommonUtils.transformChars(5, 88, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(102, 33, "")), this.offerId);
        seed = CommonUtils.getSeedValue();
        stringHelper = stringHelper.add(CommonUtils.transformChars(6, 108, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(107, 10, "")), this.offerTitle);
        seed = CommonUtils.getSeedValue();
        return stringHelper.add(CommonUtils.transformChars(2, 89, seed * 4 % seed == 0 ? "" : Strings2.decode(57, 36, "")), this.offerDescription).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a size slot and returns its position, and finishObjectHeader
        // fills it in at the end so a reader knows where this object stops.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.expiryMillis);
        // With the last argument false, a null string is left out of the parcel instead of being
        // written, so the creator finds no field 2 and keeps its null default; fields 3 to 5
        // behave the same way.
        SafeParcelWriter.writeString(parcel, 2, this.partnerName, false);
        SafeParcelWriter.writeString(parcel, 3, this.offerId, false);
        SafeParcelWriter.writeString(parcel, 4, this.offerTitle, false);
        SafeParcelWriter.writeString(parcel, 5, this.offerDescription, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
