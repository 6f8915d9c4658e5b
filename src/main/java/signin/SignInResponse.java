/*
 * Safe-parcel reply from the sign-in service holding a version, a ConnectionResult and a zav
 * value. writeToParcel uses ids 1 to 3, matching the constructor parameters and
 * SignInResponseCreator, and SignInCallbackStub delivers instances to onSignInResponse under
 * transaction code 8.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zav;

@SafeParcelable.Class(creator = "SignInResponseCreator")
public final class SignInResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    /**
     * Written first, as field 1, ahead of the two object fields.
     */
    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(id = 2, getter = "getConnectionResult")
    public final ConnectionResult connectionResult;

    @SafeParcelable.Field(id = 3, getter = "getResolveAccountResponse")
    public final zav resolveAccountResponse;

    @SafeParcelable.Constructor
    public SignInResponse(
            @SafeParcelable.Param(id = 1) int version,
            @SafeParcelable.Param(id = 2) ConnectionResult connectionResult,
            @SafeParcelable.Param(id = 3) zav resolveAccountResponse) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false as the last argument, a null ConnectionResult or zav is omitted, so the
        // reader leaves that field null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolveAccountResponse, flags, false);

        // Writes the final size into the header opened at begin, so readers can find the object's
        // end.
        SafeParcelWriter.finishObjectHeader(parcel, begin);
    }
}
