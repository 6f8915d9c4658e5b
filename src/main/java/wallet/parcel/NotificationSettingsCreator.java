package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NotificationSettingsCreator implements Parcelable.Creator<NotificationSettings> {
    @Override
    public final NotificationSettings createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int frequency = 0;
        boolean emailEnabled = false;
        boolean smsEnabled = false;
        boolean pushEnabled = false;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 4:
                    frequency = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 1:
                    emailEnabled = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 2:
                    smsEnabled = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 3:
                    pushEnabled = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new NotificationSettings(frequency, emailEnabled, smsEnabled, pushEnabled);
    }

    @Override
    public final NotificationSettings[] newArray(int size) {
        return new NotificationSettings[size];
    }
}
