/*
 * Immutable SafeParcelable value with six fields for a badge: an identifier, a raw byte payload,
 * an int version, a TokenStatus, a description and a nested TransactionInfo. writeToParcel writes
 * each field under the id in its @Field annotation. BadgeInfoCreator reads the same ids back into
 * the constructor, so the annotations, the writer and the creator must use matching ids. equals
 * and hashCode compare the payload by content, and toString renders it through Arrays.toString.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.template.StringTable;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

import androidx.appcompat.widget.o_2;

import unnamed.StringDecoder;

import java.util.Arrays;

/**
 * BadgeInfo holds badge information about a card.
 */
@SafeParcelable.Class(creator = "BadgeInfoCreator")
@ShowFirstParty
public final class BadgeInfo extends AbstractSafeParcelable {
    /**
     * Parcel and SafeParcelReader.createTypedList use this creator to rebuild instances;
     * CardInfoCreator reads its field 27 list through it.
     */
    public static final Parcelable.Creator<BadgeInfo> CREATOR = new BadgeInfoCreator();

    @SafeParcelable.Field(id = 1)
    public final String identifier;

    @SafeParcelable.Field(id = 2)
    public final byte[] payload;

    @SafeParcelable.Field(id = 3)
    public final int version;

    @SafeParcelable.Field(id = 4)
    public final TokenStatus status;

    @SafeParcelable.Field(id = 5)
    public final String description;

    @SafeParcelable.Field(id = 6)
    public final TransactionInfo transactionInfo;

    /**
     * Parameter ids mirror the field ids, and the creator passes its values in this order. A field
     * missing from the parcel arrives as null, or as 0 for version.
     */
    @SafeParcelable.Constructor
    public BadgeInfo(@SafeParcelable.Param(id = 1) String identifier, @SafeParcelable.Param(id = 2) byte[] payload, @SafeParcelable.Param(id = 3) int version, @SafeParcelable.Param(id = 4) TokenStatus status, @SafeParcelable.Param(id = 5) String description, @SafeParcelable.Param(id = 6) TransactionInfo transactionInfo) {
        this.identifier = identifier;
        this.payload = payload;
        this.version = version;
        this.status = status;
        this.description = description;
        this.transactionInfo = transactionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BadgeInfo) {
            BadgeInfo badgeInfo = (BadgeInfo) obj;
            // Objects.equal treats two nulls as equal, and Arrays.equals compares payload bytes.
            // So two badges whose separate byte[] instances both hold {1, 2} are equal, where a
            // reference comparison would make them differ.
            return this.version == badgeInfo.version && com.google.android.gms.common.internal.Objects.equal(this.identifier, badgeInfo.identifier) && Arrays.equals(this.payload, badgeInfo.payload) && com.google.android.gms.common.internal.Objects.equal(this.status, badgeInfo.status) && com.google.android.gms.common.internal.Objects.equal(this.description, badgeInfo.description) && com.google.android.gms.common.internal.Objects.equal(this.transactionInfo, badgeInfo.transactionInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload enters as Arrays.hashCode rather than as the array itself, so badges that
        // are equal by content also hash alike, as equals requires for map keys and sets.
        return com.google.android.gms.common.internal.Objects.hashCode(this.identifier, Integer.valueOf(Arrays.hashCode(this.payload)), Integer.valueOf(this.version), this.status, this.description, this.transactionInfo);
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime.
        com.google.android.gms.common.internal.Objects.ToStringHelper stringHelper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        Object identifierValue = this.identifier;
        int seed = StringTable.getSeed();
        com.google.android.gms.common.internal.Objects.ToStringHelper add = stringHelper.add(StringTable.decodeText(3, seed * 5 % seed != 0 ? StringDecoder.decodeSegment(82, "") : ""), identifierValue);
        byte[] payloadBytes = this.payload;
        int seed1 = StringTable.getSeed();
        // A null payload is passed as null rather than calling Arrays.toString on it, so the
        // helper shows that field as null.
        add = add.add(StringTable.decodeText(2, seed1 * 2 % seed1 == 0 ? "" : o_2.B(39, 87, "")), payloadBytes == null ? null : Arrays.toString(payloadBytes));
        int i = this.version;
        int seed2 = StringTable.getSeed();
        add = add.add(StringTable.decodeText(3, seed2 * 2 % seed2 != 0 ? o_2.B(13, 120, "") : ""), i);
        Object tokenStatus = this.status;
        int seed3 = StringTable.getSeed();
        add = add.add(StringTable.decodeText(4, seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decodeSegment(15, "")), tokenStatus);
        String str = this.description;
        int seed4 = StringTable.getSeed();
        add = add.add(StringTable.decodeText(5, seed4 * 5 % seed4 == 0 ? "" : ButterKnife$1.b(34, "")), str);
        int seed5 = StringTable.getSeed();
        return add.add(StringTable.decodeText(2, seed5 * 2 % seed5 != 0 ? o_2.B(41, 71, "") : ""), this.transactionInfo).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a size slot and returns its position. finishObjectHeader must
        // be called with that position after the last field, to fill in the length that
        // validateObjectHeader reads when decoding.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string, array or parcelable is left out of the parcel
        // entirely, and the creator then keeps its null default for that id.
        SafeParcelWriter.writeString(parcel, 1, this.identifier, false);
        SafeParcelWriter.writeByteArray(parcel, 2, this.payload, false);
        SafeParcelWriter.writeInt(parcel, 3, this.version);
        // The flags argument i is passed on, so the nested TokenStatus and TransactionInfo are
        // written with the same parcelable flags.
        SafeParcelWriter.writeParcelable(parcel, 4, this.status, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.description, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.transactionInfo, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
