/*
 * Parcelable description of one global action card: a type, an id, two images, text for the normal
 * and the locked state, and a PendingIntent. writeToParcel writes every field under its SafeParcel
 * id, and GlobalActionCardCreator reads them back by id into the annotated constructor, whose
 * parameter order the creator's call must match, with id 8 placed before ids 6 and 7. equals and
 * hashCode cover all eight fields.
 */
package globalaction;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@ShowFirstParty
@SafeParcelable.Class(creator = "GlobalActionCardCreator")
public final class GlobalActionCard extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GlobalActionCard> CREATOR = new GlobalActionCardCreator();

    @SafeParcelable.Field(getter = "getCardType", id = 1)
    public int cardType;

    @SafeParcelable.Field(getter = "getCardId", id = 2)
    public String cardId;

    @SafeParcelable.Field(getter = "getCardImage", id = 3)
    public Bitmap cardImage;

    @SafeParcelable.Field(getter = "getContentDescription", id = 4)
    public String contentDescription;

    @SafeParcelable.Field(getter = "getMessageText", id = 5)
    public String messageText;

    /**
     * Declared among the text fields but carries id 8, so its wire id, not its position, is what
     * ties it to the reader.
     */
    @SafeParcelable.Field(getter = "getDeviceLockedMessageText", id = 8)
    public String deviceLockedMessageText;

    @SafeParcelable.Field(getter = "getMessageIcon", id = 6)
    public Bitmap messageIcon;

    @SafeParcelable.Field(getter = "getPendingIntent", id = 7)
    public PendingIntent pendingIntent;

    /**
     * Leaves cardType at 0 and every other field null.
     */
    public GlobalActionCard() {}

    @SafeParcelable.Constructor
    public GlobalActionCard(@SafeParcelable.Param(id = 1) int cardType, @SafeParcelable.Param(id = 2) String cardId, @SafeParcelable.Param(id = 3) Bitmap cardImage, @SafeParcelable.Param(id = 4) String contentDescription, @SafeParcelable.Param(id = 5) String messageText, @SafeParcelable.Param(id = 8) String deviceLockedMessageText, @SafeParcelable.Param(id = 6) Bitmap messageIcon, @SafeParcelable.Param(id = 7) PendingIntent pendingIntent) {
        this.cardType = cardType;
        this.cardId = cardId;
        this.cardImage = cardImage;
        this.contentDescription = contentDescription;
        this.messageText = messageText;
        this.deviceLockedMessageText = deviceLockedMessageText;
        this.messageIcon = messageIcon;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
			if (obj instanceof GlobalActionCard) {
				GlobalActionCard other = (GlobalActionCard) obj;
				// Comparison stops at the first differing field; cardType is boxed for
				// Objects.equal, which compares null-safely through equals.
				if (Objects.equal(this.cardType, other.cardType) && Objects.equal(this.cardId, other.cardId) && Objects.equal(this.cardImage, other.cardImage) && Objects.equal(this.contentDescription, other.contentDescription) && Objects.equal(this.messageText, other.messageText) && Objects.equal(this.deviceLockedMessageText, other.deviceLockedMessageText) && Objects.equal(this.messageIcon, other.messageIcon) && Objects.equal(this.pendingIntent, other.pendingIntent)) {
					return true;
				}
			}
			return false;
		}
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so equal cards always produce equal
        // hashes.
        return Objects.hashCode(Integer.valueOf(this.cardType), this.cardId, this.cardImage, this.contentDescription, this.messageText, this.deviceLockedMessageText, this.messageIcon, this.pendingIntent);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields are written in id order, 1 through 8, though the reader accepts them in any
        // order.
        SafeParcelWriter.writeInt(parcel, 1, this.cardType);
        // With the false flag, a null string or parcelable field is omitted, and the reader then
        // leaves it null.
        SafeParcelWriter.writeString(parcel, 2, this.cardId, false);
        // Bitmaps and the PendingIntent are written through their own Parcelable implementations,
        // using the caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.cardImage, i, false);
        SafeParcelWriter.writeString(parcel, 4, this.contentDescription, false);
        SafeParcelWriter.writeString(parcel, 5, this.messageText, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.messageIcon, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.pendingIntent, i, false);
        SafeParcelWriter.writeString(parcel, 8, this.deviceLockedMessageText, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
