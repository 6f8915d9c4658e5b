package barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import barcode.Barcode.CalendarEvent;
import barcode.Barcode.ContactInfo;
import barcode.Barcode.DriverLicense;
import barcode.Barcode.Email;
import barcode.Barcode.GeoPoint;
import barcode.Barcode.Phone;
import barcode.Barcode.Sms;
import barcode.Barcode.UrlBookmark;
import barcode.Barcode.WiFi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator implements Parcelable.Creator<Barcode> {
    @Override
    public final Barcode createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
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
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    format = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    rawValue = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    valueFormat = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 6:
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, fieldHeader, Point.CREATOR);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, fieldHeader, Email.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, fieldHeader, Phone.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.createParcelable(parcel, fieldHeader, Sms.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(parcel, fieldHeader, WiFi.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, fieldHeader, UrlBookmark.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, fieldHeader, GeoPoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, fieldHeader, CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, fieldHeader, ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, fieldHeader, DriverLicense.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Barcode(format, displayValue, rawValue, valueFormat, cornerPoints, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
    }

    @Override
    public final Barcode[] newArray(int size) {
        return new Barcode[size];
    }
}
