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
        int type = 0;
        IBinder oldBinderReceiver = null;
        IBinder binderReceiver = null;
        PendingIntent pendingIntent = null;
        String moduleId = null;
        String listenerId = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    oldBinderReceiver = SafeParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 3:
                    binderReceiver = SafeParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    moduleId = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    listenerId = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new LocationReceiver(type, oldBinderReceiver, binderReceiver, pendingIntent, moduleId, listenerId);
    }

    @Override
    public final LocationReceiver[] newArray(int size) {
        return new LocationReceiver[size];
    }
}
