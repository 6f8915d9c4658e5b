/*
 * Immutable parcelable with nine fields: four strings at ids 1 to 4, three ints at ids 5 to 7, a
 * boolean at id 8 and a string at id 9. writeToParcel writes them under those ids inside one
 * SafeParcelable object header, and the CREATOR, a TokenInfoCreator, rebuilds instances. The
 * constructor's parameter ids must keep matching the field ids, because the generated reader
 * relies on them.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "TokenInfoCreator")
public final class TokenInfo extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR when unparcelling this class.
     */
    public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator();
    @SafeParcelable.Field(id = 1)
    public final String a;
    @SafeParcelable.Field(id = 2)
    public final String b;
    @SafeParcelable.Field(id = 3)
    public final String c;
    @SafeParcelable.Field(id = 4)
    public final String d;
    @SafeParcelable.Field(id = 5)
    public final int e;
    @SafeParcelable.Field(id = 6)
    public final int f;
    @SafeParcelable.Field(id = 7)
    public final int g;
    @SafeParcelable.Field(id = 8)
    public final boolean h;
    @SafeParcelable.Field(id = 9)
    public final String i;

    @SafeParcelable.Constructor
    public TokenInfo(@SafeParcelable.Param(id = 1) String a, @SafeParcelable.Param(id = 2) String b, @SafeParcelable.Param(id = 3) String c, @SafeParcelable.Param(id = 4) String d, @SafeParcelable.Param(id = 5) int e, @SafeParcelable.Param(id = 6) int f, @SafeParcelable.Param(id = 7) int g, @SafeParcelable.Param(id = 8) boolean h, @SafeParcelable.Param(id = 9) String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position is where finishObjectHeader back-fills the object's size, so all
        // field writes go between these two calls.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        // With false, null strings are omitted rather than written, and a reader leaves them null.
        SafeParcelWriter.writeString(out, 1, this.a, false);
        SafeParcelWriter.writeString(out, 2, this.b, false);
        SafeParcelWriter.writeString(out, 3, this.c, false);
        SafeParcelWriter.writeString(out, 4, this.d, false);
        // The ints and the boolean are always written, whatever their value.
        SafeParcelWriter.writeInt(out, 5, this.e);
        SafeParcelWriter.writeInt(out, 6, this.f);
        SafeParcelWriter.writeInt(out, 7, this.g);
        SafeParcelWriter.writeBoolean(out, 8, this.h);
        SafeParcelWriter.writeString(out, 9, this.i, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
