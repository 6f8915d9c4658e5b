/*
 * Holds an attestation result as an int result code and a long timestamp. They are written as
 * SafeParcel fields 1 and 2 and read back by GetLastAttestationResultResponseCreator. Equality,
 * hashing and toString all cover exactly these two values.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import unnamed.MessageUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Response payload for Attestation result request
 */
@ShowFirstParty
@SafeParcelable.Class(creator = "GetLastAttestationResultResponseCreator")
public final class GetLastAttestationResultResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetLastAttestationResultResponse> CREATOR =
            new GetLastAttestationResultResponseCreator();

    @Field(id = 1)
    public final int resultCode;
    @Field(id = 2)
    public final long timestampMillis;

    @Constructor
    public GetLastAttestationResultResponse(
            @Param(id = 1) int resultCode,
            @Param(id = 2) long timestampMillis) {
        this.resultCode = resultCode;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false before any cast.
        if (!(obj instanceof GetLastAttestationResultResponse)) {
            return false;
        }
        GetLastAttestationResultResponse getLastAttestationResultResponse = (GetLastAttestationResultResponse) obj;
        // Both fields must match, so the same code with a different timestamp counts as a
        // different response.
        return this.resultCode == getLastAttestationResultResponse.resultCode
                && this.timestampMillis == getLastAttestationResultResponse.timestampMillis;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects get equal hashes.
        return Objects
                .hashCode(Integer.valueOf(this.resultCode), Long.valueOf(this.timestampMillis));
    }

    @Override
    public final String toString() {
        // Produces two labelled entries, the result code and then the timestamp, with label text
        // from MessageUtils.decode.
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        int key = MessageUtils.getKey();
        Objects.ToStringHelper helper1 = helper.add(MessageUtils.decode(2,
                key * 2 % key == 0 ? "" : o_2.B(42, 64, "")), this.resultCode);
        int key1 = MessageUtils.getKey();
        return helper1.add(MessageUtils.decode(2,
                key1 * 5 % key1 != 0 ? r0_2.A(82, 76, "") : ""), this.timestampMillis)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // These field ids must match the cases in the creator. Both fields are primitives and are
        // always written, so every parcel this method produces contains both.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.resultCode);
        SafeParcelWriter.writeLong(parcel, 2, this.timestampMillis);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
