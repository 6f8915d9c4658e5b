/*
 * Wraps an array of ContactlessSetupItem so it can cross a Parcel. writeToParcel encodes the array
 * as field 1, and GetContactlessSetupStatusResponseCreator decodes it back through CREATOR.
 * toString walks the array to build a readable dump.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ConfigurationProcessor;
import text.Strings2;
import unnamed.MessageUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;

/**
 * Response carrying the contactless setup status items.
 */
@SafeParcelable.Class(creator = "GetContactlessSetupStatusResponseCreator")
@ShowFirstParty
public final class GetContactlessSetupStatusResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetContactlessSetupStatusResponse> CREATOR =
            new GetContactlessSetupStatusResponseCreator();

    /**
     * This field is written with writeNull false, so a null array is left out of the parcel and
     * reads back as null.
     */
    @Field(id = 1)
    public final ContactlessSetupItem[] items;

    @Constructor
    public GetContactlessSetupStatusResponse(@Param(id = 1) ContactlessSetupItem[] items) {
        this.items = items;
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        // Each item appends two entries, its a_5 and b values, so a three-item array yields six
        // entries in array order.
        for (ContactlessSetupItem item : this.items) {
            int key = ConfigurationProcessor.getKey();
            helper.add(ConfigurationProcessor.decodeText(83, 3,
                    key * 2 % key == 0 ? "" : MessageUtils.decode(49, "")), item.a_5);
            int key1 = ConfigurationProcessor.getKey();
            helper.add(ConfigurationProcessor.decodeText(36, 5,
                    key1 * 2 % key1 == 0 ? "" : Strings2.decode(24, 23, "")), item.b);
        }
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader writes a placeholder header and returns its position, and
        // finishObjectHeader back-fills the object length there. Both calls must therefore bracket
        // every field write.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedArray(dest, 1, this.items, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
