package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InStoreCvmConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean offlineEnabled = false;
        int timeoutSeconds = 0;
        int retryCount = 0;
        int limitAmount = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    offlineEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    timeoutSeconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    retryCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    limitAmount = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new InStoreCvmConfig(timeoutSeconds, retryCount, limitAmount, offlineEnabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InStoreCvmConfig[i];
    }
}
