package location.fused;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FusedLocationProviderResultCreator implements Parcelable.Creator<FusedLocationProviderResult> {
    @Override
    public final FusedLocationProviderResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FusedLocationProviderResult(status);
    }

    @Override
    public final FusedLocationProviderResult[] newArray(int size) {
        return new FusedLocationProviderResult[size];
    }
}
