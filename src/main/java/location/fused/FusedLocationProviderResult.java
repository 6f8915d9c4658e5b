/*
 * Wraps a single Status as a Result that can be sent between processes as a SafeParcelable. Only
 * field id 1 is written, id 1000 is reserved in the layout, and FusedLocationProviderResultCreator
 * reads it back.
 */
package location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "FusedLocationProviderResultCreator")
@SafeParcelable.Reserved({1000})
public final class FusedLocationProviderResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<FusedLocationProviderResult> CREATOR;
    @SafeParcelable.Field(getter = "getStatus", id = 1)
    public final Status status;

    static {
        new FusedLocationProviderResult(Status.RESULT_SUCCESS);
        CREATOR = new FusedLocationProviderResultCreator();
    }

    @SafeParcelable.Constructor
    public FusedLocationProviderResult(@SafeParcelable.Param(id = 1) Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, so finishObjectHeader can write the
        // object's length after the fields. With the last argument false, a null status writes no
        // field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
