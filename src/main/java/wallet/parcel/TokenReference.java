/*
 * Identifies a token by a string id and an int type, encoded as SafeParcel fields 2 and 3 and read
 * through CREATOR by TokenReferenceCreator. The class annotation reserves field id 1, so that id
 * is never written and must not be reused for a new field. Equality, hashing and toString cover
 * both values.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.TextDecoder;
import text.Strings2;
import unnamed.MessageUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Reference to a token by its id and type. */
@SafeParcelable.Class(creator = "TokenReferenceCreator")
@SafeParcelable.Reserved({1})
@ShowFirstParty
public final class TokenReference extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenReference> CREATOR = new TokenReferenceCreator();

    @Field(id = 2)
    public final String referenceId;
    @Field(id = 3)
    public final int referenceType;

    @Constructor
    public TokenReference(
            @Param(id = 2) String referenceId,
            @Param(id = 3) int referenceType) {
        this.referenceId = referenceId;
        this.referenceType = referenceType;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof rejects null and other types before the cast.
        if (!(obj instanceof TokenReference)) {
            return false;
        }
        TokenReference tokenReference = (TokenReference) obj;
        // Objects.equal lets a null referenceId match another null one.
        return Objects.equal(this.referenceId, tokenReference.referenceId)
                && this.referenceType == tokenReference.referenceType;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, so equal references hash alike.
        return Objects.hashCode(this.referenceId, Integer.valueOf(this.referenceType));
    }

    @Override
    public final String toString() {
        // Appends referenceId and then referenceType, under labels from MessageUtils.decode.
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        int key = MessageUtils.getKey();
        Objects.ToStringHelper helper1 = helper.add(MessageUtils.decode(6,
                key * 5 % key != 0 ? TextDecoder.decode(115, 55, "") : ""), this.referenceId);
        int key1 = MessageUtils.getKey();
        return helper1.add(MessageUtils.decode(4,
                key1 * 4 % key1 != 0 ? Strings2.decode(116, 67, "") : ""), this.referenceType)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null referenceId is left out of the parcel, while
        // referenceType is always written.
        SafeParcelWriter.writeString(parcel, 2, this.referenceId, false);
        SafeParcelWriter.writeInt(parcel, 3, this.referenceType);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
