/*
 * Rebuilds a TokenInfo from a Parcel by reading field headers until the object's end. Each id from
 * 1 to 10 is decoded with the reader call that matches how TokenInfo.writeToParcel wrote it, and
 * the results go to the constructor in id order. Ids outside 1 to 10 are skipped, and ensureAtEnd
 * rejects a read that stopped short of or past the end.
 */
package wallet.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for fields absent from the parcel: zero and false for primitives,
        // null for the rest. This matches writeToParcel leaving null objects out.
        int tokenType = 0;
        int version = 0;
        boolean isActive = false;
        String tokenId = null;
        String panReferenceId = null;
        TokenStatus status = null;
        String label = null;
        Uri artUri = null;
        byte[] artwork = null;
        OnlineAccountCardLinkInfo[] attributes = null;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    tokenId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    panReferenceId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    tokenType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    // Nested objects are built by the CREATOR of their own type: TokenStatus and
                    // Uri here, and OnlineAccountCardLinkInfo for the array at id 8.
                    status = SafeParcelReader.createParcelable(parcel, readHeader, TokenStatus.CREATOR);
                    break;
                case 5:
                    label = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    artUri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 7:
                    artwork = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 8:
                    attributes = SafeParcelReader.createTypedArray(parcel, readHeader,
                            OnlineAccountCardLinkInfo.CREATOR);
                    break;
                case 9:
                    version = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 10:
                    isActive = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Skipping by encoded size keeps parsing aligned even when the writer includes
                    // fields this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the TokenInfo constructor. Several parameters share a
        // type, so a swap would still compile.
        return new TokenInfo(tokenId, panReferenceId, tokenType, status, label, artUri, artwork, attributes,
                version, isActive);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenInfo[i];
    }
}
