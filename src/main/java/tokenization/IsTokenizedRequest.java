/*
 * Immutable parcelable holding two strings and two ints. writeToParcel tags each value with its
 * field id, 1 to 4, inside a SafeParcelable object header, and IsTokenizedRequestCreator reads the
 * values back by those ids. The ids, not the order of writes, bind each value to its constructor
 * parameter. Changing an id therefore breaks parcels exchanged with code that uses the old id.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "IsTokenizedRequestCreator")
public final class IsTokenizedRequest extends AbstractSafeParcelable {
    /**
     * CREATOR is the static hook Android looks up to rebuild instances from a parcel; the
     * annotation names the same creator class.
     */
    public static final Parcelable.Creator<IsTokenizedRequest> CREATOR = new IsTokenizedRequestCreator();
    @SafeParcelable.Field(id = 1)
    public final String a;
    @SafeParcelable.Field(id = 2)
    public final int b;
    @SafeParcelable.Field(id = 3)
    public final int c;
    @SafeParcelable.Field(id = 4)
    public final String d;

    @SafeParcelable.Constructor
    public IsTokenizedRequest(@SafeParcelable.Param(id = 1) String a, @SafeParcelable.Param(id = 2) int b, @SafeParcelable.Param(id = 3) int c, @SafeParcelable.Param(id = 4) String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to fill in the
        // object's size, so the two calls must enclose every field write.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null string is left out of the parcel entirely; the creator then leaves
        // that field null.
        SafeParcelWriter.writeString(out, 1, this.a, false);
        SafeParcelWriter.writeInt(out, 2, this.b);
        SafeParcelWriter.writeInt(out, 3, this.c);
        SafeParcelWriter.writeString(out, 4, this.d, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
