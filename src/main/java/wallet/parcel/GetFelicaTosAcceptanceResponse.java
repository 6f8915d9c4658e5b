/*
 * Carries a single boolean, encoded as SafeParcel field 1, for whether the FeliCa terms were
 * accepted. Equality and hashing depend only on that flag, so two instances with the same flag are
 * interchangeable as map keys.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Class representing the FeliCa Terms Of Service status.
 */
@SafeParcelable.Class(creator = "GetFelicaTosAcceptanceResponseCreator")
public final class GetFelicaTosAcceptanceResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetFelicaTosAcceptanceResponse> CREATOR =
            new GetFelicaTosAcceptanceResponseCreator();

    /**
     * The field is not final. The no-argument constructor leaves it false, and it can be set
     * afterwards. Changing it on an instance held in a hashed collection changes that instance's
     * hash.
     */
    @SafeParcelable.Field(getter = "getIsAccepted", id = 1)
    public boolean isAccepted;

    public GetFelicaTosAcceptanceResponse() {}

    @SafeParcelable.Constructor
    public GetFelicaTosAcceptanceResponse(@SafeParcelable.Param(id = 1) boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFelicaTosAcceptanceResponse)) {
            return false;
        }
        // Both flags are boxed before Objects.equal compares them, so neither side is ever null
        // here.
        return Objects.equal(
                Boolean.valueOf(this.isAccepted),
                Boolean.valueOf(((GetFelicaTosAcceptanceResponse) obj).isAccepted)
        );
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Boolean.valueOf(this.isAccepted));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.isAccepted);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
