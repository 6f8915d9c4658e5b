package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.CalendarDateTime;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CalendarDateTimeCreator implements Parcelable.Creator<CalendarDateTime> {
    @Override
    public final CalendarDateTime createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    year = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    month = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    day = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    hours = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    minutes = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    isUtc = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CalendarDateTime(year, month, day, hours, minutes, seconds, isUtc, rawValue);
    }

    @Override
    public final CalendarDateTime[] newArray(int size) {
        return new CalendarDateTime[size];
    }
}
