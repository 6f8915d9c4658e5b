/*
 * Immutable SafeParcelable carrying three boolean flags under ids 2, 3 and 4. writeToParcel writes
 * them, and GetSecurityParamsResponseCreator reads them back by the same ids.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Id 1 is marked reserved, so no field may reuse it and the flags start at id 2.
 */
@SafeParcelable.Class(creator = "GetSecurityParamsResponseCreator")
@ShowFirstParty
@SafeParcelable.Reserved(value = 1)
public final class GetSecurityParamsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetSecurityParamsResponse> CREATOR = new GetSecurityParamsResponseCreator();

    @SafeParcelable.Field(id = 2)
    public final boolean isSupported;

    @SafeParcelable.Field(id = 3)
    public final boolean isEnabled;

    /**
     * The annotation declares false as the value to assume when field 4 is absent from a parcel.
     */
    @SafeParcelable.Field(defaultValue = "false", id = 4)
    public final boolean isLocked;

    @SafeParcelable.Constructor
    public GetSecurityParamsResponse(@SafeParcelable.Param(id = 2) boolean isSupported, @SafeParcelable.Param(id = 3) boolean isEnabled, @SafeParcelable.Param(id = 4) boolean isLocked) {
        this.isSupported = isSupported;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // writeBoolean always writes its field, so every parcel from this method holds all three
        // flags, including those that are false.
        SafeParcelWriter.writeBoolean(parcel, 2, this.isSupported);
        SafeParcelWriter.writeBoolean(parcel, 3, this.isEnabled);
        SafeParcelWriter.writeBoolean(parcel, 4, this.isLocked);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
