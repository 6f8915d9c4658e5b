package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.GeoPoint;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeoPointCreator implements Parcelable.Creator<GeoPoint> {
    @Override
    public final GeoPoint createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0;
        double longitude = 0;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, fieldHeader);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new GeoPoint(latitude, longitude);
    }

    @Override
    public final GeoPoint[] newArray(int size) {
        return new GeoPoint[size];
    }
}
