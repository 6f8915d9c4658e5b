package location.fused;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FusedLocationProviderResultCreator implements Parcelable.Creator<FusedLocationProviderResult> {
    @Override
    public final FusedLocationProviderResult createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, fieldHeader, Status.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new FusedLocationProviderResult(status);
    }

    @Override
    public final FusedLocationProviderResult[] newArray(int size) {
        return new FusedLocationProviderResult[size];
    }
}
