/*
 * Single-field SafeParcelable response wrapping a NotificationSettings under id 1. writeToParcel
 * and GetNotificationSettingsResponseCreator both use that id.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GetNotificationSettingsResponseCreator")
@ShowFirstParty
public final class GetNotificationSettingsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetNotificationSettingsResponse> CREATOR = new GetNotificationSettingsResponseCreator();

    /**
     * Receives null when the parcel carries no field 1.
     */
    @SafeParcelable.Constructor
    public GetNotificationSettingsResponse(@SafeParcelable.Param(id = 1) NotificationSettings notificationSettings) {
        this.settings = notificationSettings;
    }

    @SafeParcelable.Field(id = 1)
    public final NotificationSettings settings;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null settings value is left out of the parcel rather than
        // written. The object header still brackets the then-empty body.
        SafeParcelWriter.writeParcelable(parcel, 1, this.settings, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
