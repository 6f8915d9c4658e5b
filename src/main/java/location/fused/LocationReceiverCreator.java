package location.fused;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationReceiverCreator implements Parcelable.Creator<LocationReceiver> {
    @Override
    public final LocationReceiver createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 3:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    str = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new LocationReceiver(i, iBinder, iBinder2, pendingIntent, str, str2);
    }

    @Override
    public final LocationReceiver[] newArray(int size) {
        return new LocationReceiver[size];
    }
}
