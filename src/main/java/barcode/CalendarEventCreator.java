package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.CalendarDateTime;
import barcode.Barcode.CalendarEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CalendarEventCreator implements Parcelable.Creator<CalendarEvent> {
    @Override
    public final CalendarEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        CalendarDateTime start = null;
        CalendarDateTime end = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    summary = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    location = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    organizer = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    status = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    start = SafeParcelReader.createParcelable(parcel, header, CalendarDateTime.CREATOR);
                    break;
                case 8:
                    end = SafeParcelReader.createParcelable(parcel, header, CalendarDateTime.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CalendarEvent(summary, description, location, organizer, status, start, end);
    }

    @Override
    public final CalendarEvent[] newArray(int size) {
        return new CalendarEvent[size];
    }
}
