package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InStoreCvmConfigCreator implements Parcelable.Creator<InStoreCvmConfig> {
    @Override
    public final InStoreCvmConfig createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int timeoutSeconds = 0;
        int retryCount = 0;
        int limitAmount = 0;
        boolean offlineEnabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 3:
                    timeoutSeconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    retryCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    limitAmount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    offlineEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new InStoreCvmConfig(timeoutSeconds, retryCount, limitAmount, offlineEnabled);
    }

    @Override
    public final InStoreCvmConfig[] newArray(int size) {
        return new InStoreCvmConfig[size];
    }
}
