/*
 * Holds offline, timeout, retry and limit settings as an immutable SafeParcelable passed between
 * processes. Id 1 is reserved, so the fields are written as ids 2 to 5, and
 * InStoreCvmConfigCreator feeds them back through the constructor. equals and hashCode cover all
 * four fields, each listing them in its own order, and toString prints the same four.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import text.Strings2;

@ShowFirstParty
@SafeParcelable.Class(creator = "InStoreCvmConfigCreator")
@SafeParcelable.Reserved({1})
public final class InStoreCvmConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InStoreCvmConfig> CREATOR = new InStoreCvmConfigCreator();

    @SafeParcelable.Field(id = 2)
    public final boolean offlineEnabled;

    @SafeParcelable.Field(id = 3)
    public final int timeoutSeconds;

    @SafeParcelable.Field(id = 4)
    public final int retryCount;

    @SafeParcelable.Field(id = 5)
    public final int limitAmount;

    // Parameter order is ids 3, 4, 5 and then 2, so the boolean comes last: new
    // InStoreCvmConfig(30, 3, 100, true) sets timeoutSeconds to 30, retryCount to 3, limitAmount
    // to 100 and offlineEnabled to true. Swapping the first three ints still compiles but mixes up
    // the settings without warning.
    @SafeParcelable.Constructor
    public InStoreCvmConfig(@SafeParcelable.Param(id = 3) int timeoutSeconds, @SafeParcelable.Param(id = 4) int retryCount, @SafeParcelable.Param(id = 5) int limitAmount, @SafeParcelable.Param(id = 2) boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        this.timeoutSeconds = timeoutSeconds;
        this.retryCount = retryCount;
        this.limitAmount = limitAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InStoreCvmConfig) {
            InStoreCvmConfig inStoreCvmConfig = (InStoreCvmConfig) obj;
            // All four primitives must match; the order of the checks only decides which mismatch
            // ends the test first, not the result.
            if (this.offlineEnabled == inStoreCvmConfig.offlineEnabled && this.timeoutSeconds == inStoreCvmConfig.timeoutSeconds && this.limitAmount == inStoreCvmConfig.limitAmount && this.retryCount == inStoreCvmConfig.retryCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The argument order differs from equals and from the parcel order, but the same fields
        // are covered, which is all the equals and hashCode contract needs; reordering the
        // arguments changes the hash values produced.
        return Objects.hashCode(Boolean.valueOf(this.offlineEnabled), Integer.valueOf(this.timeoutSeconds), Integer.valueOf(this.limitAmount), Integer.valueOf(this.retryCount));
    }

    @Override
    public final String toString() {
        // Appends the four fields in parcel order, each under a label from the helper calls, and
        // prints the values themselves unchanged.
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        // Each field label is produced by the string helpers; a fresh seed is taken per label.
        int seed = o_2.A();
        stringHelper = stringHelper.add(o_2.B(5, 87, seed * 5 % seed == 0 ? "" : r0_2.A(113, 54, "")), this.offlineEnabled);
        seed = o_2.A();
        stringHelper = stringHelper.add(o_2.B(4, 63, seed * 3 % seed == 0 ? "" : Strings2.decode(4, 91, "")), this.timeoutSeconds);
        seed = o_2.A();
        stringHelper = stringHelper.add(o_2.B(5, 17, seed * 3 % seed == 0 ? "" : Strings2.decode(72, 52, "")), this.retryCount);
        seed = o_2.A();
        return stringHelper.add(o_2.B(3, 80, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(86, 69, "") : ""), this.limitAmount).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The boolean goes first under id 2 although it is the constructor's last parameter,
        // because ids, not positions, tie each value to its parameter when the object is read
        // back.
        SafeParcelWriter.writeBoolean(parcel, 2, this.offlineEnabled);
        SafeParcelWriter.writeInt(parcel, 3, this.timeoutSeconds);
        SafeParcelWriter.writeInt(parcel, 4, this.retryCount);
        SafeParcelWriter.writeInt(parcel, 5, this.limitAmount);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
