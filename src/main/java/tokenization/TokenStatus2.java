/*
 * Immutable parcelable holding tokenId, state and active as SafeParcelable fields 2, 3 and 4. Id 1
 * is reserved and must not be reused. The CREATOR is a TokenStatusCreator, the same class named in
 * the annotation. writeToParcel writes the three values inside one object header.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "TokenStatusCreator")
@SafeParcelable.Reserved(1)
public final class TokenStatus2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenStatus2> CREATOR = new TokenStatusCreator();
    @SafeParcelable.Field(id = 2)
    public final String tokenId;
    @SafeParcelable.Field(id = 3)
    public final int state;
    @SafeParcelable.Field(id = 4)
    public final boolean active;

    @SafeParcelable.Constructor
    public TokenStatus2(@SafeParcelable.Param(id = 2) String tokenId, @SafeParcelable.Param(id = 3) int state, @SafeParcelable.Param(id = 4) boolean active) {
        this.tokenId = tokenId;
        this.state = state;
        this.active = active;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // begin marks where finishObjectHeader records the size, so every field write must come
        // between the two calls.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        // A null tokenId is omitted because of the false flag, while state and active are always
        // written.
        SafeParcelWriter.writeString(out, 2, this.tokenId, false);
        SafeParcelWriter.writeInt(out, 3, this.state);
        SafeParcelWriter.writeBoolean(out, 4, this.active);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
