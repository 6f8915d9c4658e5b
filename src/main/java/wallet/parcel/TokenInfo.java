/*
 * Describes a token with ten values: two string identifiers, an int type, a TokenStatus, a display
 * label, an art Uri, raw artwork bytes, an array of OnlineAccountCardLinkInfo, an int version and
 * an active flag. writeToParcel emits them as SafeParcel fields 1 to 10, and TokenInfoCreator
 * reads them back by the same ids into the constructor. equals, hashCode and toString each cover
 * all ten fields. equals and toString handle the two arrays by content.
 */
package wallet.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.ConfigurationProcessor;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import codec.TextCodec;
import text.Strings2;
import unnamed.MessageUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

import java.util.Arrays;

/**
 * Parcelable holding the details of a token.
 */
@SafeParcelable.Class(creator = "TokenInfoCreator")
@ShowFirstParty
public final class TokenInfo extends AbstractSafeParcelable {
    /**
     * Android looks up this creator by the name CREATOR when unparceling, so it must stay a public
     * static field.
     */
    public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator();

    @Field(id = 1)
    public final String tokenId;
    @Field(id = 2)
    public final String panReferenceId;
    @Field(id = 3)
    public final int tokenType;
    @Field(id = 4)
    public final TokenStatus status;
    @Field(id = 5)
    public final String label;
    @Field(id = 6)
    public final Uri artUri;
    /**
     * The constructor stores the array reference as passed, so a caller that edits that array
     * afterwards changes this object too.
     */
    @Field(id = 7)
    public final byte[] artwork;
    /**
     * Read and written as a typed array: each element is flattened with its own writeToParcel and
     * rebuilt by OnlineAccountCardLinkInfo.CREATOR.
     */
    @Field(id = 8)
    public final OnlineAccountCardLinkInfo[] attributes;
    @Field(id = 9)
    public final int version;
    @Field(id = 10)
    public final boolean isActive;

    /**
     * The parameter order follows field ids 1 to 10, which TokenInfoCreator relies on when it
     * calls this constructor positionally.
     */
    @Constructor
    public TokenInfo(@Param(id = 1) String tokenId, @Param(id = 2) String panReferenceId,
            @Param(id = 3) int tokenType,
            @Param(id = 4) TokenStatus status, @Param(id = 5) String label,
            @Param(id = 6) Uri artUri, @Param(id = 7) byte[] artwork,
            @Param(id = 8) OnlineAccountCardLinkInfo[] attributes,
            @Param(id = 9) int version, @Param(id = 10) boolean isActive) {
        this.tokenId = tokenId;
        this.panReferenceId = panReferenceId;
        this.tokenType = tokenType;
        this.status = status;
        this.label = label;
        this.artUri = artUri;
        this.artwork = artwork;
        this.attributes = attributes;
        this.version = version;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenInfo)) {
            return false;
        }
        TokenInfo tokenInfo = (TokenInfo) obj;
        // Arrays.equals compares artwork and attributes element by element, so two instances
        // holding separate but identical arrays are equal. Two null arrays also match.
        return Objects.equal(this.tokenId, tokenInfo.tokenId) && Objects
                .equal(this.panReferenceId, tokenInfo.panReferenceId)
                && this.tokenType == tokenInfo.tokenType
                && Objects.equal(this.status, tokenInfo.status) && Objects
                .equal(this.label, tokenInfo.label)
                && Objects.equal(this.artUri, tokenInfo.artUri) && Arrays.equals(this.artwork, tokenInfo.artwork) && Arrays
                .equals(
                        this.attributes, tokenInfo.attributes)
                && this.version == tokenInfo.version
                && this.isActive == tokenInfo.isActive;
    }

    @Override
    public final int hashCode() {
        // Combines all ten fields in declaration order, boxing the primitives for the varargs
        // call.
        return Objects
                .hashCode(this.tokenId, this.panReferenceId, Integer.valueOf(this.tokenType),
                        this.status, this.label, this.artUri, this.artwork, this.attributes,
                        Integer.valueOf(this.version), Boolean.valueOf(this.isActive));
    }

    @Override
    public final String toString() {
        // Builds ten labelled entries in field-id order, each label produced by
        // MessageUtils.decode.
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        int key = MessageUtils.getKey();
        Objects.ToStringHelper helper1 = helper.add(MessageUtils.decode(2,
                key * 3 % key == 0 ? "" : ViewCollections$1.b(119, 116, "")), this.tokenId);
        int key1 = MessageUtils.getKey();
        Objects.ToStringHelper helper2 = helper1.add(MessageUtils.decode(5,
                key1 * 5 % key1 == 0 ? "" : r0_2.A(115, 31, "")), this.panReferenceId);
        int key2 = MessageUtils.getKey();
        Objects.ToStringHelper helper3 = helper2.add(MessageUtils.decode(5,
                key2 * 5 % key2 != 0 ? TextCodec.decode(119, "") : ""), this.tokenType);
        int key3 = MessageUtils.getKey();
        Objects.ToStringHelper helper4 = helper3.add(MessageUtils.decode(3,
                key3 * 4 % key3 != 0 ? Strings2.decode(86, 36, "") : ""), this.status);
        int key4 = MessageUtils.getKey();
        Objects.ToStringHelper helper5 = helper4.add(MessageUtils.decode(5,
                key4 * 5 % key4 == 0 ? "" : ViewCollections$1.b(23, 84, "")), this.label);
        int key5 = MessageUtils.getKey();
        Objects.ToStringHelper helper6 = helper5.add(MessageUtils.decode(3,
                key5 * 4 % key5 != 0 ? ButterKnife$1.b(119, "") : ""), this.artUri);
        // Arrays are rendered with Arrays.toString so their contents appear, for example [1, 2, 3]
        // for three bytes. A null array is passed through as null.
        byte[] artwork = this.artwork;
        String artworkText = artwork == null ? null : Arrays.toString(artwork);
        int key6 = MessageUtils.getKey();
        Objects.ToStringHelper helper7 = helper6.add(MessageUtils.decode(1,
                key6 * 3 % key6 != 0 ? o_2.B(9, 121, "") : ""), artworkText);
        // attributes gets the same treatment, with each element shown through its own toString.
        OnlineAccountCardLinkInfo[] attributes = this.attributes;
        String attributesText = attributes != null ? Arrays
                .toString(attributes) : null;
        int key7 = MessageUtils.getKey();
        Objects.ToStringHelper helper8 = helper7.add(MessageUtils.decode(5,
                key7 * 5 % key7 == 0 ? "" : ConfigurationProcessor.decodeText(101, 102, "")),
                attributesText);
        int key8 = MessageUtils.getKey();
        Objects.ToStringHelper helper9 = helper8.add(MessageUtils.decode(4,
                key8 * 4 % key8 == 0 ? "" : TextCodec.decode(95, "")), this.version);
        int key9 = MessageUtils.getKey();
        return helper9.add(MessageUtils.decode(1,
                key9 * 4 % key9 == 0 ? "" : o_2.B(23, 88, "")), this.isActive)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header whose size finishObjectHeader fills in after all ten
        // fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null tokenId is omitted entirely, as is any null string,
        // parcelable or array below. The creator then leaves that field null.
        SafeParcelWriter.writeString(parcel, 1, this.tokenId, false);
        SafeParcelWriter.writeString(parcel, 2, this.panReferenceId, false);
        SafeParcelWriter.writeInt(parcel, 3, this.tokenType);
        // Nested parcelables receive the same flags value i that this call was given.
        SafeParcelWriter.writeParcelable(parcel, 4, this.status, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.label, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.artUri, i, false);
        SafeParcelWriter.writeByteArray(parcel, 7, this.artwork, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.attributes, i, false);
        // Primitive fields 3, 9 and 10 are always written, whatever their value.
        SafeParcelWriter.writeInt(parcel, 9, this.version);
        SafeParcelWriter.writeBoolean(parcel, 10, this.isActive);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
