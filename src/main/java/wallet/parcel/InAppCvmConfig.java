/*
 * Holds two integer settings, cvmLimit and cvmTimeout, as an immutable SafeParcelable sent between
 * processes. Id 1 is reserved, so writeToParcel starts at id 2, and InAppCvmConfigCreator reads
 * ids 2 and 3 back into the constructor. equals, hashCode and toString all cover both fields.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import text.Strings2;

@ShowFirstParty
@SafeParcelable.Class(creator = "InAppCvmConfigCreator")
@SafeParcelable.Reserved({1})
public final class InAppCvmConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InAppCvmConfig> CREATOR = new InAppCvmConfigCreator();

    @SafeParcelable.Field(id = 2)
    public final int cvmLimit;

    @SafeParcelable.Field(id = 3)
    public final int cvmTimeout;

    // Parameters follow id order, limit then timeout, so new InAppCvmConfig(3, 30) sets cvmLimit
    // to 3 and cvmTimeout to 30.
    @SafeParcelable.Constructor
    public InAppCvmConfig(@SafeParcelable.Param(id = 2) int cvmLimit, @SafeParcelable.Param(id = 3) int cvmTimeout) {
        this.cvmLimit = cvmLimit;
        this.cvmTimeout = cvmTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InAppCvmConfig) {
            InAppCvmConfig inAppCvmConfig = (InAppCvmConfig) obj;
            // Both fields are primitives, so plain int comparison is enough, and no null handling
            // is needed.
            if (this.cvmLimit == inAppCvmConfig.cvmLimit && this.cvmTimeout == inAppCvmConfig.cvmTimeout) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs always share a hash.
        return Objects.hashCode(Integer.valueOf(this.cvmLimit), Integer.valueOf(this.cvmTimeout));
    }

    @Override
    public final String toString() {
        // Produces one label=value entry per field after the class name; the ints are appended as
        // they are, and only the labels depend on the helper calls below.
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        // Each field label is produced by the string helpers; a fresh seed is taken per label.
        int seed = ViewCollections$1.a();
        stringHelper = stringHelper.add(ViewCollections$1.b(5, 122, seed * 2 % seed != 0 ? CommonUtils.transformChars(100, 105, "") : ""), this.cvmLimit);
        seed = ViewCollections$1.a();
        return stringHelper.add(ViewCollections$1.b(3, 14, seed * 4 % seed == 0 ? "" : Strings2.decode(78, 37, "")), this.cvmTimeout).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The ints go under ids 2 and 3, and id 1 stays unused because it is reserved.
        SafeParcelWriter.writeInt(parcel, 2, this.cvmLimit);
        SafeParcelWriter.writeInt(parcel, 3, this.cvmTimeout);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
