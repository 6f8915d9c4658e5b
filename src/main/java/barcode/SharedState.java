package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.UrlBookmark;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SharedState implements Parcelable.Creator<UrlBookmark> {
    @Override
    public final UrlBookmark createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String url = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    title = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    url = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new UrlBookmark(title, url);
    }

    @Override
    public final UrlBookmark[] newArray(int size) {
        return new UrlBookmark[size];
    }
}
