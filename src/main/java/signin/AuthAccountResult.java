/*
 * Carries the outcome of an account authentication across a Binder parcel: a version, a result
 * code and an optional Intent. writeToParcel stores them under field ids 1 to 3, the same ids as
 * the constructor parameters, so CREATOR can rebuild an equal object, and getStatus reduces the
 * code to success or cancel.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AuthAccountResultCreator")
public final class AuthAccountResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Callback();

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(id = 2, getter = "getConnectionResultCode")
    public final int connectionResultCode;

    @SafeParcelable.Field(id = 3, getter = "getRawAuthResolutionIntent")
    public final Intent rawAuthResolutionIntent;

    public AuthAccountResult() {
        // Version 2, code 0 and no Intent, so getStatus on this default object reports
        // RESULT_SUCCESS.
        this(2, 0, null);
    }

    @SafeParcelable.Constructor
    public AuthAccountResult(
            @SafeParcelable.Param(id = 1) int version,
            @SafeParcelable.Param(id = 2) int connectionResultCode,
            @SafeParcelable.Param(id = 3) Intent rawAuthResolutionIntent) {
        this.version = version;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }

    @Override
    public final Status getStatus() {
        int i = connectionResultCode;
        // Only code 0 counts as success; any other value, such as 4, becomes RESULT_CANCELED with
        // no finer detail kept.
        return i != 0 ? Status.RESULT_CANCELED : Status.RESULT_SUCCESS;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.connectionResultCode);
        // With the last argument false, a null Intent is left out of the parcel, so a reader keeps
        // its own default for field 3.
        SafeParcelWriter.writeParcelable(parcel, 3, this.rawAuthResolutionIntent, flags, false);

        // Writes the final size into the header opened at begin, which readers use to find where
        // this object ends.
        SafeParcelWriter.finishObjectHeader(parcel, begin);
    }
}
