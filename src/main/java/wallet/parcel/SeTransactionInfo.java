/*
 * Records one transaction: a long timestamp, a BigDecimal amount, a merchant name, a long
 * transaction id and an int type. writeToParcel emits these as fields 1 to 5, and CREATOR, which
 * Parcelable uses to rebuild instances, is an AmountRecordCreator. equals, hashCode and toString
 * all cover the five values.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import ac.Strings2;
import text.CharDecoder;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.math.BigDecimal;

@SafeParcelable.Class(creator = "SeTransactionInfoCreator")
@ShowFirstParty
public final class SeTransactionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SeTransactionInfo> CREATOR = new AmountRecordCreator();

    @SafeParcelable.Field(id = 1)
    public final long timestamp;
    @SafeParcelable.Field(id = 2)
    public final BigDecimal amount;
    @SafeParcelable.Field(id = 3)
    public final String merchantName;
    @SafeParcelable.Field(id = 4)
    public final long transactionId;
    @SafeParcelable.Field(id = 5)
    public final int transactionType;

    @SafeParcelable.Constructor
    public SeTransactionInfo(
            @SafeParcelable.Param(id = 1) long timestamp,
            @SafeParcelable.Param(id = 2) BigDecimal amount,
            @SafeParcelable.Param(id = 3) String merchantName,
            @SafeParcelable.Param(id = 4) long transactionId,
            @SafeParcelable.Param(id = 5) int transactionType) {
        this.timestamp = timestamp;
        this.amount = amount;
        this.merchantName = merchantName;
        this.transactionId = transactionId;
        this.transactionType = transactionType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SeTransactionInfo) {
            SeTransactionInfo other = (SeTransactionInfo) o;
            // Objects.equal makes the amount and merchant comparisons null-safe. BigDecimal.equals
            // also compares scale, so amounts of 1.0 and 1.00 make two otherwise identical records
            // unequal.
            return this.timestamp == other.timestamp && Objects.equal(this.amount, other.amount) && Objects.equal(this.merchantName, other.merchantName) && this.transactionId == other.transactionId && this.transactionType == other.transactionType;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // BigDecimal.hashCode takes scale into account as well, so the hash stays consistent with
        // the scale-sensitive equals above.
        return Objects.hashCode(Long.valueOf(timestamp), amount, merchantName, Long.valueOf(transactionId), Integer.valueOf(transactionType));
    }

    @Override
    public final String toString() {
        // x * n % x is 0 for any non-zero x, so the decoder always gets the first string
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        // Each label comes from ButterKnife$1.b with a small index and the string picked by a
        // fresh ButterKnife$1.a() seed. The five calls follow the same pattern in field order, and
        // each value is added after its label.
        int seed = ButterKnife$1.a();
        Objects.ToStringHelper helper1 = helper.add(ButterKnife$1.b(4,
                seed * 5 % seed == 0 ? "" : Strings2.decodeChars(79, 91, "")), this.timestamp);
        int seed2 = ButterKnife$1.a();
        Objects.ToStringHelper helper2 = helper1.add(ButterKnife$1.b(2,
                seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(52, "")), this.amount);
        int seed3 = ButterKnife$1.a();
        Objects.ToStringHelper helper3 = helper2.add(ButterKnife$1.b(5,
                seed3 * 4 % seed3 != 0 ? MessageUtils.decode(58, "") : ""), this.merchantName);
        int seed4 = ButterKnife$1.a();
        Objects.ToStringHelper helper4 = helper3.add(ButterKnife$1.b(2,
                seed4 * 5 % seed4 != 0 ? CharDecoder.decode(1, 6, "") : ""), this.transactionId);
        int seed5 = ButterKnife$1.a();
        return helper4.add(ButterKnife$1.b(2,
                seed5 * 2 % seed5 != 0 ? Strings2.decodeChars(28, 52, "") : ""), this.transactionType).toString();
    }

    @Override
    public final void writeToParcel(Parcel p, int f) {
        int s = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeLong(p, 1, this.timestamp);
        // amount and merchantName are written with false, so null values are left out and read
        // back as null; the two longs and the int are always written.
        SafeParcelWriter.writeBigDecimal(p, 2, this.amount, false);
        SafeParcelWriter.writeString(p, 3, this.merchantName, false);
        SafeParcelWriter.writeLong(p, 4, this.transactionId);
        SafeParcelWriter.writeInt(p, 5, this.transactionType);
        SafeParcelWriter.finishObjectHeader(p, s);
    }
}
