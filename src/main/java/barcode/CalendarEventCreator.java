package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.CalendarDateTime;
import barcode.Barcode.CalendarEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CalendarEventCreator implements Parcelable.Creator<CalendarEvent> {
    @Override
    public final CalendarEvent createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        CalendarDateTime start = null;
        CalendarDateTime end = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    summary = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    description = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    location = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    organizer = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    status = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 7:
                    start = SafeParcelReader.createParcelable(parcel, fieldHeader, CalendarDateTime.CREATOR);
                    break;
                case 8:
                    end = SafeParcelReader.createParcelable(parcel, fieldHeader, CalendarDateTime.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CalendarEvent(summary, description, location, organizer, status, start, end);
    }

    @Override
    public final CalendarEvent[] newArray(int size) {
        return new CalendarEvent[size];
    }
}
