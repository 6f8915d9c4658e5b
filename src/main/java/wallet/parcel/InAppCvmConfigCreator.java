package wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InAppCvmConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int cvmLimit = 0;
        int cvmTimeout = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    cvmLimit = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    cvmTimeout = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new InAppCvmConfig(cvmLimit, cvmTimeout);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InAppCvmConfig[i];
    }
}
