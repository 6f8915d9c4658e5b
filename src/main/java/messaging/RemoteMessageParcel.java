/*
 * Parcelable wrapper that carries one Bundle. The Bundle is written with SafeParcelWriter as field
 * id 2 inside an object header. Field id 1 is reserved, and CREATOR rebuilds instances through
 * RuleConstants.
 */
package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "RemoteMessageCreator")
@SafeParcelable.Reserved(1)
public final class RemoteMessageParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RemoteMessageParcel> CREATOR = new RuleConstants();

    /**
     * Id 2 must match the writeBundle call and the creator's read.
     */
    @SafeParcelable.Field(id = 2)
    public final Bundle data;

    @SafeParcelable.Constructor
    public RemoteMessageParcel(@SafeParcelable.Param(id = 2) Bundle data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the position finishObjectHeader needs to fill in the length,
        // so the two calls must bracket every field write.
        int n = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null bundle is omitted instead of being written as an explicit
        // null.
        SafeParcelWriter.writeBundle(out, 2, this.data, false);
        SafeParcelWriter.finishObjectHeader(out, n);
    }
}
