package barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator implements Parcelable.Creator<Barcode> {
    @Override
    public final Barcode createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        int valueFormat = 0;
        Point[] cornerPoints = null;
        Email email = null;
        Phone phone = null;
        Sms sms = null;
        WiFi wifi = null;
        UrlBookmark urlBookmark = null;
        GeoPoint geoPoint = null;
        CalendarEvent calendarEvent = null;
        ContactInfo contactInfo = null;
        DriverLicense driverLicense = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    valueFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, header, Email.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, header, Phone.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.createParcelable(parcel, header, Sms.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(parcel, header, WiFi.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, header, UrlBookmark.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, GeoPoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Barcode(format, displayValue, rawValue, valueFormat, cornerPoints, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
    }

    @Override
    public final Barcode[] newArray(int size) {
        return new Barcode[size];
    }
}
