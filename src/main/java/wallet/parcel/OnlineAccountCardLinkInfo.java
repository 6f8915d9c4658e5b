/*
 * Describes a link between an online account and a card as two ints, a link type and a link
 * status. They are written as fields 1 and 2 for OnlineAccountCardLinkInfoCreator to read back.
 * equals, hashCode and toString all use both values, so two instances with the same pair behave
 * the same as map keys.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import butterknife.ViewCollections$1;

import ac.Strings2;
import text.TextDecoder;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "OnlineAccountCardLinkInfoCreator")
@ShowFirstParty
public final class OnlineAccountCardLinkInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OnlineAccountCardLinkInfo> CREATOR = new OnlineAccountCardLinkInfoCreator();

    @SafeParcelable.Field(id = 1)
    public final int linkType;
    @SafeParcelable.Field(id = 2)
    public final int linkStatus;

    @SafeParcelable.Constructor
    public OnlineAccountCardLinkInfo(
            @SafeParcelable.Param(id = 1) int linkType,
            @SafeParcelable.Param(id = 2) int linkStatus) {
        this.linkType = linkType;
        this.linkStatus = linkStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OnlineAccountCardLinkInfo) {
            OnlineAccountCardLinkInfo other = (OnlineAccountCardLinkInfo) o;
            // Objects.equal boxes both ints and compares them by value, which gives the same
            // result as comparing them with ==.
            return Objects.equal(this.linkType, other.linkType) && Objects.equal(this.linkStatus, other.linkStatus);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values equals compares, and their order counts: (1, 2) gives 31 *
        // (31 + 1) + 2 = 994, while (2, 1) gives 31 * (31 + 2) + 1 = 1024.
        return Objects.hashCode(Integer.valueOf(linkType), Integer.valueOf(linkStatus));
    }

    @Override
    public final String toString() {
        // x * n % x is 0 for any non-zero x, so the decoder always gets the first string
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        // Each label is produced by Strings2.decodeChars from two ints and the string the seed
        // check selects; seed and seed2 are fetched separately, one for each field.
        int seed = Strings2.seed();
        Objects.ToStringHelper helper1 = helper.add(Strings2.decodeChars(12, 1,
                seed * 3 % seed == 0 ? "" : ViewCollections$1.b(41, 34, "")), this.linkType);
        int seed2 = Strings2.seed();
        return helper1.add(Strings2.decodeChars(37, 5,
                seed2 * 4 % seed2 == 0 ? "" : TextDecoder.decode(101, 55, "")), this.linkStatus).toString();
    }

    @Override
    public final void writeToParcel(Parcel p, int f) {
        int s = SafeParcelWriter.beginObjectHeader(p);
        // Both ints are always written, so a reader finds fields 1 and 2 even when they hold 0.
        SafeParcelWriter.writeInt(p, 1, this.linkType);
        SafeParcelWriter.writeInt(p, 2, this.linkStatus);
        SafeParcelWriter.finishObjectHeader(p, s);
    }
}
