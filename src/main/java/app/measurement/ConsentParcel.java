/*
 * Parcelable wrapper that carries a single Bundle, written here and read back through
 * ConsentParcelCreator.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConsentParcelCreator")
public final class ConsentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConsentParcel> CREATOR = new ConsentParcelCreator();
    @SafeParcelable.Field(id = 1)
    public final Bundle bundle;

    @SafeParcelable.Constructor
    public ConsentParcel(@SafeParcelable.Param(id = 1) Bundle bundle2) {
        this.bundle = bundle2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // SafeParcel layout: the header opened here is closed after the bundle is written as field
        // id 1, which must match the @Field id. The false flag means a null bundle writes no field
        // at all.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
