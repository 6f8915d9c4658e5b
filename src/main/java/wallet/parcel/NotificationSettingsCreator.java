package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NotificationSettingsCreator implements Parcelable.Creator<NotificationSettings> {
    @Override
    public final NotificationSettings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int frequency = 0;
        boolean emailEnabled = false;
        boolean smsEnabled = false;
        boolean pushEnabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 4:
                    frequency = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1:
                    emailEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    smsEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    pushEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NotificationSettings(frequency, emailEnabled, smsEnabled, pushEnabled);
    }

    @Override
    public final NotificationSettings[] newArray(int size) {
        return new NotificationSettings[size];
    }
}
