/*
 * Rebuilds a GetNotificationSettingsResponse by scanning the parcel for field 1 and decoding it
 * with NotificationSettings.CREATOR.
 */
package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetNotificationSettingsResponseCreator implements Parcelable.Creator<GetNotificationSettingsResponse> {
    @Override
    public final GetNotificationSettingsResponse createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        NotificationSettings notificationSettings = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Every id other than 1 is skipped by its length, so extra fields do not break
            // decoding. If id 1 appears twice, the later value wins.
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                notificationSettings = SafeParcelReader.createParcelable(parcel, readHeader, NotificationSettings.CREATOR);
            }
        }
        // Throws if the position after the loop differs from the end position read from the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GetNotificationSettingsResponse(notificationSettings);
    }

    @Override
    public final GetNotificationSettingsResponse[] newArray(int i) {
        return new GetNotificationSettingsResponse[i];
    }
}
