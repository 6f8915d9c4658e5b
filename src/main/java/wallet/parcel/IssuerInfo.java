/*
 * An immutable value object for issuer details: twenty string fields, a long timestamp and an int
 * priority, each tagged with a safe-parcel field id. Ids run from 2 to 18 and then from 20 to 24,
 * and id 1 is reserved. writeToParcel writes every field under its id inside one object header,
 * and IssuerInfoCreator reads the fields back by the same ids. equals and hashCode both cover all
 * 22 fields in the same order. toString adds one labelled entry per field to a ToStringHelper.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import strings.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

@ShowFirstParty
@SafeParcelable.Class(creator = "IssuerInfoCreator")
@SafeParcelable.Reserved(1)
public final class IssuerInfo extends AbstractSafeParcelable {

    /**
     * IssuerInfoCreator dispatches on field ids, so its switch must match the ids used in
     * writeToParcel.
     */
    public static final Parcelable.Creator<IssuerInfo> CREATOR = new IssuerInfoCreator();

    @SafeParcelable.Field(id = 2)
    public final String name;

    @SafeParcelable.Field(id = 3)
    public final String bankName;

    @SafeParcelable.Field(id = 4)
    public final String bankCode;

    @SafeParcelable.Field(id = 5)
    public final String phone;

    @SafeParcelable.Field(id = 6)
    public final String email;

    @SafeParcelable.Field(id = 7)
    public final String website;

    @SafeParcelable.Field(id = 8)
    public final String logoUrl;

    @SafeParcelable.Field(id = 9)
    public final String color;

    @SafeParcelable.Field(id = 10)
    public final String description;

    @SafeParcelable.Field(id = 11)
    public final String countryCode;

    @SafeParcelable.Field(id = 12)
    public final String currency;

    @SafeParcelable.Field(id = 13)
    public final String city;

    @SafeParcelable.Field(id = 14)
    public final String region;

    /**
     * This is the only long field; it is written with writeLong and read back with readLong, and
     * it defaults to 0 when the field is absent.
     */
    @SafeParcelable.Field(id = 15)
    public final long timestamp;

    @SafeParcelable.Field(id = 16)
    public final String token;

    @SafeParcelable.Field(id = 17)
    public final String network;

    @SafeParcelable.Field(id = 18)
    public final String brand;

    /**
     * Id 19 is skipped, so the numbering jumps from 18 to 20 here; the writer and
     * IssuerInfoCreator must both use 20 for this field.
     */
    @SafeParcelable.Field(id = 20)
    public final String issuerId;

    @SafeParcelable.Field(id = 21)
    public final String issuerUrl;

    @SafeParcelable.Field(id = 22)
    public final String supportPhone;

    @SafeParcelable.Field(id = 23)
    public final String supportEmail;

    /**
     * It is written with writeInt; a reader that finds no field 24 leaves it at 0.
     */
    @SafeParcelable.Field(id = 24)
    public final int priority;

    /**
     * Stores each argument exactly as given, with no checks, so any of the string fields may be
     * null.
     */
    @SafeParcelable.Constructor
    public IssuerInfo(@SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) String bankName, @SafeParcelable.Param(id = 4) String bankCode, @SafeParcelable.Param(id = 5) String phone, @SafeParcelable.Param(id = 6) String email, @SafeParcelable.Param(id = 7) String website, @SafeParcelable.Param(id = 8) String logoUrl, @SafeParcelable.Param(id = 9) String color, @SafeParcelable.Param(id = 10) String description, @SafeParcelable.Param(id = 11) String countryCode, @SafeParcelable.Param(id = 12) String currency, @SafeParcelable.Param(id = 13) String city, @SafeParcelable.Param(id = 14) String region, @SafeParcelable.Param(id = 15) long timestamp, @SafeParcelable.Param(id = 16) String token, @SafeParcelable.Param(id = 17) String network, @SafeParcelable.Param(id = 18) String brand, @SafeParcelable.Param(id = 20) String issuerId, @SafeParcelable.Param(id = 21) String issuerUrl, @SafeParcelable.Param(id = 22) String supportPhone, @SafeParcelable.Param(id = 23) String supportEmail, @SafeParcelable.Param(id = 24) int priority) {
        this.name = name;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.logoUrl = logoUrl;
        this.color = color;
        this.description = description;
        this.countryCode = countryCode;
        this.currency = currency;
        this.city = city;
        this.region = region;
        this.timestamp = timestamp;
        this.token = token;
        this.network = network;
        this.brand = brand;
        this.issuerId = issuerId;
        this.issuerUrl = issuerUrl;
        this.supportPhone = supportPhone;
        this.supportEmail = supportEmail;
        this.priority = priority;
    }

    /**
     * Returns true only when the other object is an IssuerInfo and all 22 fields match, so a null
     * argument gives false. Strings are compared with Objects.equal, so two nulls count as equal.
     * timestamp is compared with ==. priority is boxed before comparison, which gives the same
     * result as comparing the two ints.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IssuerInfo) {
            IssuerInfo issuerInfo = (IssuerInfo) obj;
            if (Objects.equal(this.name, issuerInfo.name) && Objects.equal(this.bankName, issuerInfo.bankName) && Objects.equal(this.bankCode, issuerInfo.bankCode) && Objects.equal(this.phone, issuerInfo.phone) && Objects.equal(this.email, issuerInfo.email) && Objects.equal(this.website, issuerInfo.website) && Objects.equal(this.logoUrl, issuerInfo.logoUrl) && Objects.equal(this.color, issuerInfo.color) && Objects.equal(this.description, issuerInfo.description) && Objects.equal(this.countryCode, issuerInfo.countryCode) && Objects.equal(this.currency, issuerInfo.currency) && Objects.equal(this.city, issuerInfo.city) && Objects.equal(this.region, issuerInfo.region) && this.timestamp == issuerInfo.timestamp && Objects.equal(this.token, issuerInfo.token) && Objects.equal(this.network, issuerInfo.network) && Objects.equal(this.brand, issuerInfo.brand) && Objects.equal(this.issuerId, issuerInfo.issuerId) && Objects.equal(this.issuerUrl, issuerInfo.issuerUrl) && Objects.equal(this.supportPhone, issuerInfo.supportPhone) && Objects.equal(this.supportEmail, issuerInfo.supportEmail) && Objects.equal(Integer.valueOf(this.priority), Integer.valueOf(issuerInfo.priority))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same 22 fields in the same order as equals, boxing timestamp and priority, so
     * equal instances get equal hashes. If the field set changes in one method but not the other,
     * lookups in hash-based collections break.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.name, this.bankName, this.bankCode, this.phone, this.email, this.website, this.logoUrl, this.color, this.description, this.countryCode, this.currency, this.city, this.region, Long.valueOf(this.timestamp), this.token, this.network, this.brand, this.issuerId, this.issuerUrl, this.supportPhone, this.supportEmail, Integer.valueOf(this.priority));
    }

    /**
     * Adds one entry per field in declaration order; each add returns the helper, which is
     * reassigned. The final add, for priority, is followed by toString to produce the text.
     */
    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        // each label is decoded with a fresh seed; the alternative branch is never taken for a non-zero seed
        int seed = r0_2.z();
        // The ternary picks the third argument passed to r0_2.A, and the result of that call
        // becomes the name under which this.name is added.
        helper = helper.add(r0_2.A(65, 5, seed * 2 % seed == 0 ? "" : StringTable.decodeText(33, "")), this.name);
        // seed is refreshed before every entry, so each entry's ternary tests the value from its
        // own call to r0_2.z.
        seed = r0_2.z();
        helper = helper.add(r0_2.A(115, 3, seed * 3 % seed != 0 ? StringTable.decodeText(119, "") : ""), this.bankName);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(8, 5, seed * 5 % seed != 0 ? ViewCollections$1.b(21, 64, "") : ""), this.bankCode);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(74, 4, seed * 4 % seed == 0 ? "" : Strings2.decodeText(122, 36, "")), this.phone);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(10, 5, seed * 3 % seed != 0 ? r0_2.A(54, 17, "") : ""), this.email);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(95, 5, seed * 2 % seed != 0 ? MessageUtils.decode(56, "") : ""), this.website);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(40, 5, seed * 2 % seed == 0 ? "" : r0_2.A(76, 108, "")), this.logoUrl);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(95, 5, seed * 5 % seed == 0 ? "" : StringTable.decodeText(42, "")), this.color);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(115, 4, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(88, 18, "")), this.description);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(117, 5, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(14, 70, "")), this.countryCode);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(3, 4, seed * 3 % seed != 0 ? r0_2.A(16, 84, "") : ""), this.currency);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(17, 2, seed * 4 % seed != 0 ? StringDecoder.decodeString(84, "") : ""), this.city);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(108, 3, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(6, 117, "")), this.region);
        seed = r0_2.z();
        // timestamp is handed to add directly, while priority at the end is boxed explicitly with
        // Integer.valueOf.
        helper = helper.add(r0_2.A(77, 2, seed * 3 % seed == 0 ? "" : Strings2.decodeText(83, 50, "")), this.timestamp);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(89, 6, seed * 4 % seed != 0 ? r0_2.A(55, 114, "") : ""), this.token);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(109, 3, seed * 3 % seed == 0 ? "" : o_2.B(121, 21, "")), this.network);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(42, 2, seed * 2 % seed != 0 ? StringDecoder.decodeString(5, "") : ""), this.brand);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(110, 5, seed * 4 % seed == 0 ? "" : StringTable.decodeText(113, "")), this.issuerId);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(125, 3, seed * 4 % seed != 0 ? ButterKnife$1.b(42, "") : ""), this.issuerUrl);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(9, 1, seed * 5 % seed != 0 ? ViewCollections$1.b(118, 97, "") : ""), this.supportPhone);
        seed = r0_2.z();
        helper = helper.add(r0_2.A(41, 2, seed * 5 % seed != 0 ? StringDecoder.decodeString(122, "") : ""), this.supportEmail);
        seed = r0_2.z();
        // Unlike the other entries, this add is chained straight into toString, so the helper is
        // not reassigned after the last field.
        return helper.add(r0_2.A(60, 3, seed * 5 % seed != 0 ? StringTable.decodeText(20, "") : ""), Integer.valueOf(this.priority)).toString();
    }

    /**
     * Writes the fields in ascending id order inside one object header. Strings use writeNull
     * false, so a null string adds no entry and reads back as null through the creator's default.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.bankName, false);
        SafeParcelWriter.writeString(parcel, 4, this.bankCode, false);
        SafeParcelWriter.writeString(parcel, 5, this.phone, false);
        SafeParcelWriter.writeString(parcel, 6, this.email, false);
        SafeParcelWriter.writeString(parcel, 7, this.website, false);
        SafeParcelWriter.writeString(parcel, 8, this.logoUrl, false);
        SafeParcelWriter.writeString(parcel, 9, this.color, false);
        SafeParcelWriter.writeString(parcel, 10, this.description, false);
        SafeParcelWriter.writeString(parcel, 11, this.countryCode, false);
        SafeParcelWriter.writeString(parcel, 12, this.currency, false);
        SafeParcelWriter.writeString(parcel, 13, this.city, false);
        SafeParcelWriter.writeString(parcel, 14, this.region, false);
        // timestamp and priority are primitives and are always written, so a value of 0 still
        // appears in the parcel.
        SafeParcelWriter.writeLong(parcel, 15, this.timestamp);
        SafeParcelWriter.writeString(parcel, 16, this.token, false);
        SafeParcelWriter.writeString(parcel, 17, this.network, false);
        SafeParcelWriter.writeString(parcel, 18, this.brand, false);
        // No field is written under id 19; the jump from 18 to 20 must match the cases in
        // IssuerInfoCreator.
        SafeParcelWriter.writeString(parcel, 20, this.issuerId, false);
        SafeParcelWriter.writeString(parcel, 21, this.issuerUrl, false);
        SafeParcelWriter.writeString(parcel, 22, this.supportPhone, false);
        SafeParcelWriter.writeString(parcel, 23, this.supportEmail, false);
        SafeParcelWriter.writeInt(parcel, 24, this.priority);
        // Fills in the size reserved at beginObjectHeader; the creator's validateObjectHeader uses
        // that size to find where this object ends.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
