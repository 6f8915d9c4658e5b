/*
 * Immutable SafeParcelable of four int fields under ids 2 to 5, with id 1 reserved. writeToParcel
 * writes them in id order, and TransactionInfoCreator rebuilds the object from the same ids.
 * BadgeInfo nests it as a parcelable field, and CardInfoCreator reads one as field 15. equals and
 * hashCode cover all four ints, so two instances with the same values behave as the same key in
 * maps and sets.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "TransactionInfoCreator")
@ShowFirstParty
@SafeParcelable.Reserved(value = 1)
public final class TransactionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new TransactionInfoCreator();

    @SafeParcelable.Field(id = 2)
    public final int type;

    @SafeParcelable.Field(id = 3)
    public final int amount;

    @SafeParcelable.Field(id = 4)
    public final int index;

    @SafeParcelable.Field(id = 5)
    public final int limit;

    /**
     * Parameter ids must match the writer's ids. Because every parameter is an int, a swapped id
     * would silently exchange two values rather than fail.
     */
    @SafeParcelable.Constructor
    public TransactionInfo(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) int amount, @SafeParcelable.Param(id = 4) int index, @SafeParcelable.Param(id = 5) int limit) {
        this.type = type;
        this.amount = amount;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransactionInfo) {
            TransactionInfo transactionInfo = (TransactionInfo) obj;
            // Compares all four ints. For example, (1, 500, 0, 1000) and (1, 500, 0, 999) differ
            // only in limit and so are unequal.
            return this.type == transactionInfo.type && this.amount == transactionInfo.amount && this.index == transactionInfo.index && this.limit == transactionInfo.limit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode boxes the four ints and hashes them in order, consistent with equals,
        // so equal instances share a hash.
        return com.google.android.gms.common.internal.Objects.hashCode(this.type, this.amount, this.index, this.limit);
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime.
        com.google.android.gms.common.internal.Objects.ToStringHelper helper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        // Labels are appended in the order type, amount, index, limit, and each is paired with the
        // raw int field.
        int seed = ViewCollections$1.a();
        helper = helper.add(ViewCollections$1.b(4, 105, seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(116, 7, "") : ""), this.type);
        int seed2 = ViewCollections$1.a();
        helper = helper.add(ViewCollections$1.b(5, 87, seed2 * 4 % seed2 == 0 ? "" : o_2.B(99, 32, "")), this.amount);
        int seed3 = ViewCollections$1.a();
        helper = helper.add(ViewCollections$1.b(1, 44, seed3 * 5 % seed3 != 0 ? CommonUtils.transformChars(124, 45, "") : ""), this.index);
        int seed4 = ViewCollections$1.a();
        return helper.add(ViewCollections$1.b(4, 90, seed4 * 3 % seed4 != 0 ? r0_2.A(103, 72, "") : ""), this.limit).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // writeInt always writes its field, so a zero value is still present in the parcel rather
        // than left to the creator's default.
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        SafeParcelWriter.writeInt(parcel, 3, this.amount);
        SafeParcelWriter.writeInt(parcel, 4, this.index);
        SafeParcelWriter.writeInt(parcel, 5, this.limit);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
