/*
 * Represents a response with no payload. The class has no fields, and writeToParcel emits only an
 * object header, so a reader still finds a well-formed object with zero-length content.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "RefreshSeCardsResponseCreator")
@ShowFirstParty
public final class RefreshSeCardsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RefreshSeCardsResponse> CREATOR = new RefreshSeCardsResponseCreator();

    @SafeParcelable.Constructor
    public RefreshSeCardsResponse() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader must run first so that the size slot exists; finishObjectHeader then
        // fills it with a size of zero, because nothing was written in between.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
