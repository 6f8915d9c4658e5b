package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.CalendarDateTime;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CalendarDateTimeCreator implements Parcelable.Creator<CalendarDateTime> {
    @Override
    public final CalendarDateTime createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    year = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    month = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    day = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    hours = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 6:
                    minutes = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 7:
                    seconds = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 8:
                    isUtc = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 9:
                    rawValue = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CalendarDateTime(year, month, day, hours, minutes, seconds, isUtc, rawValue);
    }

    @Override
    public final CalendarDateTime[] newArray(int size) {
        return new CalendarDateTime[size];
    }
}
