package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.GeoPoint;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeoPointCreator implements Parcelable.Creator<GeoPoint> {
    @Override
    public final GeoPoint createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0;
        double longitude = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeoPoint(latitude, longitude);
    }

    @Override
    public final GeoPoint[] newArray(int size) {
        return new GeoPoint[size];
    }
}
