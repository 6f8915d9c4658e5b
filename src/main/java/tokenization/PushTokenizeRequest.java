/*
 * Immutable parcelable with seven fields at ids 2 to 8: two ints, a byte array, two strings, a
 * nested UserAddress and a boolean. Id 1 is declared reserved, so new fields must not reuse it.
 * writeToParcel writes each value under its id inside an object header, and
 * PushTokenizeRequestCreator reads them back by id.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tapandpay.issuer.UserAddress;

@SafeParcelable.Class(creator = "PushTokenizeRequestCreator")
@SafeParcelable.Reserved(1)
public final class PushTokenizeRequest extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<PushTokenizeRequest> CREATOR = new PushTokenizeRequestCreator();
    @SafeParcelable.Field(id = 2)
    public final int a;
    @SafeParcelable.Field(id = 3)
    public final int b;
    @SafeParcelable.Field(id = 4)
    public final byte[] c;
    @SafeParcelable.Field(id = 5)
    public final String d;
    @SafeParcelable.Field(id = 6)
    public final String e;
    @SafeParcelable.Field(id = 7)
    public final UserAddress userAddress;
    @SafeParcelable.Field(id = 8)
    public final boolean g;

    @SafeParcelable.Constructor
    public PushTokenizeRequest(@SafeParcelable.Param(id = 2) int a, @SafeParcelable.Param(id = 3) int b, @SafeParcelable.Param(id = 4) byte[] c, @SafeParcelable.Param(id = 5) String d, @SafeParcelable.Param(id = 6) String e, @SafeParcelable.Param(id = 7) UserAddress userAddress, @SafeParcelable.Param(id = 8) boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.userAddress = userAddress;
        this.g = g;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // begin marks where finishObjectHeader writes the total size, so every field write must
        // come between the two calls.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.a);
        SafeParcelWriter.writeInt(out, 3, this.b);
        // With false, a null array or string is left out of the parcel; the creator then leaves it
        // null.
        SafeParcelWriter.writeByteArray(out, 4, this.c, false);
        SafeParcelWriter.writeString(out, 5, this.d, false);
        SafeParcelWriter.writeString(out, 6, this.e, false);
        // flags are passed on to the nested UserAddress, which is written inside its own
        // length-prefixed field; a null address is omitted.
        SafeParcelWriter.writeParcelable(out, 7, this.userAddress, flags, false);
        // The boolean is always written, so a reader sees it even when false.
        SafeParcelWriter.writeBoolean(out, 8, this.g);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
