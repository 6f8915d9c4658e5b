/*
 * Safe-parcel request sent to the sign-in service, made of a version and a zat value.
 * writeToParcel writes them under ids 1 and 2, and SignInRequestCreator reads those same ids back,
 * so both sides must change together.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zat;

@SafeParcelable.Class(creator = "SignInRequestCreator")
public final class SignInRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(id = 2, getter = "getResolveAccountRequest")
    public final zat resolveAccountRequest;

    @SafeParcelable.Constructor
    public SignInRequest(
            @SafeParcelable.Param(id = 1) int version,
            @SafeParcelable.Param(id = 2) zat resolveAccountRequest) {
        this.version = version;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // A null value is omitted rather than written, so the reader ends up with its default of
        // null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.resolveAccountRequest, flags, false);

        // Writes the final size into the header opened at begin, which lets readers skip the whole
        // object.
        SafeParcelWriter.finishObjectHeader(parcel, begin);
    }
}
