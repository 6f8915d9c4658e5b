/*
 * Holds the decoded content of one scanned barcode as a tree of value objects that can cross
 * process boundaries in the SafeParcelable format. Barcode carries the values common to every
 * code: format, display and raw text, value format and corner points. It also has one nullable
 * field for each typed payload, and each payload is a nested static class. Every class serializes
 * itself in writeToParcel by opening an object header, writing each field under its numeric id and
 * closing the header. Nested payloads are written as sub-objects inside the parent's header. Each
 * field annotation, constructor parameter and write call shares one id, and id 1 is reserved in
 * every class.
 */
package barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The payload fields with ids 7 to 15 are independent of one another. Nothing here requires
 * exactly one of them to be set, or requires the one that is set to agree with valueFormat.
 */
@SafeParcelable.Class(creator = "BarcodeCreator")
@SafeParcelable.Reserved({1})
public final class Barcode
        extends AbstractSafeParcelable {

    // Each call tags its value with the field id and type, so a reader matches values by id rather
    // than by position. Primitives are always written. With writeNull set to false, a null String,
    // array or nested object is left out entirely, and its id is then absent from the output.
    // Example: a Barcode from the no-arg constructor with only rawValue set yields fields 2, 4 and
    // 5 and nothing else.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader at the end. Everything
        // written between the two calls belongs to this object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        SafeParcelWriter.writeString(parcel, 3, this.displayValue, false);
        SafeParcelWriter.writeString(parcel, 4, this.rawValue, false);
        SafeParcelWriter.writeInt(parcel, 5, this.valueFormat);
        // Each Point is written as a Parcelable element with the same flags. A null array leaves
        // id 6 out, while an empty array is still written with a count of 0.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, flags, false);
        // Each payload is written as a sub-object with its own header, through its class's
        // writeToParcel and with the caller's flags. Each payload is null-checked on its own, so
        // any subset of them can appear.
        SafeParcelWriter.writeParcelable(parcel, 7, this.email, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.url, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags, false);
        // Back-patches the object's byte length at the header position. This lets a reader step
        // over the whole object or skip ids it does not know. Leaving this call out would leave
        // the recorded size wrong.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }


    // Neither format nor valueFormat is checked against any range here. Whatever int is set is
    // written unchanged, including 0.
    @SafeParcelable.Field(id = 2)
    public int format;
    @SafeParcelable.Field(id = 3)
    public String displayValue;
    @SafeParcelable.Field(id = 4)
    public String rawValue;
    @SafeParcelable.Field(id = 5)
    public int valueFormat;
    // The constructor stores this array by reference, so later changes made by the caller to its
    // elements show up in a later writeToParcel.
    @SafeParcelable.Field(id = 6)
    public Point[] cornerPoints;
    @SafeParcelable.Field(id = 7)
    public Email email;
    @SafeParcelable.Field(id = 8)
    public Phone phone;
    @SafeParcelable.Field(id = 9)
    public Sms sms;
    @SafeParcelable.Field(id = 10)
    public WiFi wifi;
    @SafeParcelable.Field(id = 11)
    public UrlBookmark url;
    @SafeParcelable.Field(id = 12)
    public GeoPoint geoPoint;
    @SafeParcelable.Field(id = 13)
    public CalendarEvent calendarEvent;
    @SafeParcelable.Field(id = 14)
    public ContactInfo contactInfo;
    @SafeParcelable.Field(id = 15)
    public DriverLicense driverLicense;
    // Android's Parcelable contract looks up this public static field by name to rebuild Barcode
    // instances from a Parcel.
    public static final Parcelable.Creator<Barcode> CREATOR = new BarcodeCreator();

    // Each argument is stored as given, with no copy and no null check. The @Param ids tie each
    // argument to the field with the same id. Adding a field therefore means updating the field
    // annotation, this signature and writeToParcel together.
    @SafeParcelable.Constructor
    public Barcode(@SafeParcelable.Param(id = 2) int format, @SafeParcelable.Param(id = 3) String displayValue, @SafeParcelable.Param(id = 4) String rawValue, @SafeParcelable.Param(id = 5) int valueFormat, @SafeParcelable.Param(id = 6) Point[] cornerPoints, @SafeParcelable.Param(id = 7) Email email, @SafeParcelable.Param(id = 8) Phone phone, @SafeParcelable.Param(id = 9) Sms sms, @SafeParcelable.Param(id = 10) WiFi wifi, @SafeParcelable.Param(id = 11) UrlBookmark urlBookmark, @SafeParcelable.Param(id = 12) GeoPoint geoPoint, @SafeParcelable.Param(id = 13) CalendarEvent calendarEvent, @SafeParcelable.Param(id = 14) ContactInfo contactInfo, @SafeParcelable.Param(id = 15) DriverLicense driverLicense) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.valueFormat = valueFormat;
        this.cornerPoints = cornerPoints;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        // The parameter is named urlBookmark but is stored in url, the field with id 11.
        this.url = urlBookmark;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    // Leaves every reference null and every number 0. Calling writeToParcel on a fresh instance
    // therefore emits only fields 2 and 5.
    public Barcode() {
    }

    // Every license value is kept as a String, dates included, so nothing here parses or validates
    // them. Ids 2 to 15 are all String fields.
    @SafeParcelable.Class(creator = "DriverLicenseCreator")
    @SafeParcelable.Reserved({1})
    public static final class DriverLicense
            extends AbstractSafeParcelable {

        @SafeParcelable.Field(id = 2)
        public String addressCity;
        @SafeParcelable.Field(id = 3)
        public String addressState;
        @SafeParcelable.Field(id = 4)
        public String addressStreet;
        @SafeParcelable.Field(id = 5)
        public String addressZip;
        @SafeParcelable.Field(id = 6)
        public String birthDate;
        @SafeParcelable.Field(id = 7)
        public String documentType;
        @SafeParcelable.Field(id = 8)
        public String expiryDate;
        @SafeParcelable.Field(id = 9)
        public String firstName;
        @SafeParcelable.Field(id = 10)
        public String gender;
        @SafeParcelable.Field(id = 11)
        public String issueDate;
        @SafeParcelable.Field(id = 12)
        public String issuingCountry;
        @SafeParcelable.Field(id = 13)
        public String lastName;
        @SafeParcelable.Field(id = 14)
        public String middleName;
        @SafeParcelable.Field(id = 15)
        public String licenseNumber;

        // Writes ids 2 to 15 in order and skips any that are null. For example, a license with
        // only licenseNumber set produces just field 15.
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.addressCity, false);
            SafeParcelWriter.writeString(parcel, 3, this.addressState, false);
            SafeParcelWriter.writeString(parcel, 4, this.addressStreet, false);
            SafeParcelWriter.writeString(parcel, 5, this.addressZip, false);
            SafeParcelWriter.writeString(parcel, 6, this.birthDate, false);
            SafeParcelWriter.writeString(parcel, 7, this.documentType, false);
            SafeParcelWriter.writeString(parcel, 8, this.expiryDate, false);
            SafeParcelWriter.writeString(parcel, 9, this.firstName, false);
            SafeParcelWriter.writeString(parcel, 10, this.gender, false);
            SafeParcelWriter.writeString(parcel, 11, this.issueDate, false);
            SafeParcelWriter.writeString(parcel, 12, this.issuingCountry, false);
            SafeParcelWriter.writeString(parcel, 13, this.lastName, false);
            SafeParcelWriter.writeString(parcel, 14, this.middleName, false);
            SafeParcelWriter.writeString(parcel, 15, this.licenseNumber, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        // Found by name through the Parcelable contract. The DriverLicenseCreator instance
        // assigned here is what rebuilds DriverLicense objects from a Parcel.
        public static final Parcelable.Creator<DriverLicense> CREATOR = new DriverLicenseCreator();


        // Parameter order follows id order, 2 through 15. Because every parameter is a String,
        // swapping two arguments still compiles but exchanges the two fields.
        @SafeParcelable.Constructor
        public DriverLicense(@SafeParcelable.Param(id = 2) String addressCity, @SafeParcelable.Param(id = 3) String addressState, @SafeParcelable.Param(id = 4) String addressStreet, @SafeParcelable.Param(id = 5) String addressZip, @SafeParcelable.Param(id = 6) String birthDate, @SafeParcelable.Param(id = 7) String documentType, @SafeParcelable.Param(id = 8) String expiryDate, @SafeParcelable.Param(id = 9) String firstName, @SafeParcelable.Param(id = 10) String gender, @SafeParcelable.Param(id = 11) String issueDate, @SafeParcelable.Param(id = 12) String issuingCountry, @SafeParcelable.Param(id = 13) String lastName, @SafeParcelable.Param(id = 14) String middleName, @SafeParcelable.Param(id = 15) String licenseNumber) {
            this.addressCity = addressCity;
            this.addressState = addressState;
            this.addressStreet = addressStreet;
            this.addressZip = addressZip;
            this.birthDate = birthDate;
            this.documentType = documentType;
            this.expiryDate = expiryDate;
            this.firstName = firstName;
            this.gender = gender;
            this.issueDate = issueDate;
            this.issuingCountry = issuingCountry;
            this.lastName = lastName;
            this.middleName = middleName;
            this.licenseNumber = licenseNumber;
        }

        // Leaves all fourteen strings null, so writeToParcel on a fresh instance writes only the
        // empty object header.
        public DriverLicense() {
        }
    }

    // Groups a person's name with lists of phones, emails, URLs and addresses. The list elements
    // are the same Phone and Email classes that Barcode uses for single payloads, together with
    // Address2.
    @SafeParcelable.Class(creator = "ContactInfoCreator")
    @SafeParcelable.Reserved({1})
    public static final class ContactInfo
            extends AbstractSafeParcelable {

        @SafeParcelable.Field(id = 2)
        public PersonName personName;
        @SafeParcelable.Field(id = 3)
        public String organization;
        @SafeParcelable.Field(id = 4)
        public String title;
        @SafeParcelable.Field(id = 5)
        public Phone[] phones;
        @SafeParcelable.Field(id = 6)
        public Email[] emails;
        @SafeParcelable.Field(id = 7)
        public String[] urls;
        @SafeParcelable.Field(id = 8)
        public Address2[] addresses;

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeParcelable(parcel, 2, this.personName, flags, false);
            SafeParcelWriter.writeString(parcel, 3, this.organization, false);
            SafeParcelWriter.writeString(parcel, 4, this.title, false);
            // Each element of a typed array is written as a sub-object through its own
            // writeToParcel. A null array leaves its id out, while an empty array is written with
            // a count of 0.
            SafeParcelWriter.writeTypedArray(parcel, 5, this.phones, flags, false);
            SafeParcelWriter.writeTypedArray(parcel, 6, this.emails, flags, false);
            // URLs are plain strings here, not UrlBookmark objects, and are written as a string
            // array.
            SafeParcelWriter.writeStringArray(parcel, 7, this.urls, false);
            SafeParcelWriter.writeTypedArray(parcel, 8, this.addresses, flags, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator();

        @SafeParcelable.Constructor
        public ContactInfo(@SafeParcelable.Param(id = 2) PersonName personName, @SafeParcelable.Param(id = 3) String organization, @SafeParcelable.Param(id = 4) String title, @SafeParcelable.Param(id = 5) Phone[] phones, @SafeParcelable.Param(id = 6) Email[] emails, @SafeParcelable.Param(id = 7) String[] urls, @SafeParcelable.Param(id = 8) Address2[] addresses) {
            this.personName = personName;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }

        public ContactInfo() {
        }
    }

    // One postal address, made of an int type and an array of free-form lines. The lines are not
    // split into named parts such as city or zip.
    @SafeParcelable.Class(creator = "AddressCreator")
    @SafeParcelable.Reserved({1})
    public static final class Address2
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 2, this.type);
            SafeParcelWriter.writeStringArray(parcel, 3, this.addressLines, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public int type;
        @SafeParcelable.Field(id = 3)
        public String[] addressLines;
        public static final Parcelable.Creator<Address2> CREATOR = new AddressCreator();

        // Arguments are bound by their @Param ids, not by position. The call order is therefore
        // addressLines then type, the reverse of the id order.
        @SafeParcelable.Constructor
        public Address2(@SafeParcelable.Param(id = 3) String[] addressLines, @SafeParcelable.Param(id = 2) int type) {
            this.type = type;
            this.addressLines = addressLines;
        }

        public Address2() {
        }
    }

    // Keeps a name both whole, in formattedName, and in separate parts. Each field is set and
    // written on its own, so nothing here keeps the whole and the parts consistent.
    @SafeParcelable.Class(creator = "PersonNameCreator")
    @SafeParcelable.Reserved({1})
    public static final class PersonName
            extends AbstractSafeParcelable {

        @SafeParcelable.Field(id = 2)
        public String formattedName;
        @SafeParcelable.Field(id = 3)
        public String pronunciation;
        @SafeParcelable.Field(id = 4)
        public String prefix;
        @SafeParcelable.Field(id = 5)
        public String first;
        @SafeParcelable.Field(id = 6)
        public String middle;
        @SafeParcelable.Field(id = 7)
        public String last;
        @SafeParcelable.Field(id = 8)
        public String suffix;

        // Writes the seven string ids 2 to 8 and omits each one that is null.
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.formattedName, false);
            SafeParcelWriter.writeString(parcel, 3, this.pronunciation, false);
            SafeParcelWriter.writeString(parcel, 4, this.prefix, false);
            SafeParcelWriter.writeString(parcel, 5, this.first, false);
            SafeParcelWriter.writeString(parcel, 6, this.middle, false);
            SafeParcelWriter.writeString(parcel, 7, this.last, false);
            SafeParcelWriter.writeString(parcel, 8, this.suffix, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        public static final Parcelable.Creator<PersonName> CREATOR = new PersonNameCreator();

        @SafeParcelable.Constructor
        public PersonName(@SafeParcelable.Param(id = 2) String formattedName, @SafeParcelable.Param(id = 3) String pronunciation, @SafeParcelable.Param(id = 4) String prefix, @SafeParcelable.Param(id = 5) String first, @SafeParcelable.Param(id = 6) String middle, @SafeParcelable.Param(id = 7) String last, @SafeParcelable.Param(id = 8) String suffix) {
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }

        public PersonName() {
        }
    }

    // Holds text fields plus start and end as nested CalendarDateTime objects. No check here ties
    // end to being after start.
    @SafeParcelable.Class(creator = "CalendarEventCreator")
    @SafeParcelable.Reserved({1})
    public static final class CalendarEvent
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.summary, false);
            SafeParcelWriter.writeString(parcel, 3, this.description, false);
            SafeParcelWriter.writeString(parcel, 4, this.location, false);
            SafeParcelWriter.writeString(parcel, 5, this.organizer, false);
            SafeParcelWriter.writeString(parcel, 6, this.status, false);
            // start and end go out under ids 7 and 8 as separate sub-objects, each with its own
            // header. Either one can be absent while the other is present.
            SafeParcelWriter.writeParcelable(parcel, 7, this.start, flags, false);
            SafeParcelWriter.writeParcelable(parcel, 8, this.end, flags, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public String summary;
        @SafeParcelable.Field(id = 3)
        public String description;
        @SafeParcelable.Field(id = 4)
        public String location;
        @SafeParcelable.Field(id = 5)
        public String organizer;
        @SafeParcelable.Field(id = 6)
        public String status;
        @SafeParcelable.Field(id = 7)
        public CalendarDateTime start;
        @SafeParcelable.Field(id = 8)
        public CalendarDateTime end;
        public static final Parcelable.Creator<CalendarEvent> CREATOR = new CalendarEventCreator();

        @SafeParcelable.Constructor
        public CalendarEvent(@SafeParcelable.Param(id = 2) String summary, @SafeParcelable.Param(id = 3) String description, @SafeParcelable.Param(id = 4) String location, @SafeParcelable.Param(id = 5) String organizer, @SafeParcelable.Param(id = 6) String status, @SafeParcelable.Param(id = 7) CalendarDateTime start, @SafeParcelable.Param(id = 8) CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }

        public CalendarEvent() {
        }
    }

    // Keeps a date-time both as separate int parts and as the rawValue string. The parts have no
    // range checks, so a month of 0 or 13 is stored and written unchanged. Nothing here keeps the
    // parts in agreement with rawValue.
    @SafeParcelable.Class(creator = "CalendarDateTimeCreator")
    @SafeParcelable.Reserved({1})
    public static final class CalendarDateTime
            extends AbstractSafeParcelable {

        @SafeParcelable.Field(id = 2)
        public int year;
        @SafeParcelable.Field(id = 3)
        public int month;
        @SafeParcelable.Field(id = 4)
        public int day;
        @SafeParcelable.Field(id = 5)
        public int hours;
        @SafeParcelable.Field(id = 6)
        public int minutes;
        @SafeParcelable.Field(id = 7)
        public int seconds;
        @SafeParcelable.Field(id = 8)
        public boolean isUtc;
        @SafeParcelable.Field(id = 9)
        public String rawValue;

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 2, this.year);
            SafeParcelWriter.writeInt(parcel, 3, this.month);
            SafeParcelWriter.writeInt(parcel, 4, this.day);
            SafeParcelWriter.writeInt(parcel, 5, this.hours);
            SafeParcelWriter.writeInt(parcel, 6, this.minutes);
            SafeParcelWriter.writeInt(parcel, 7, this.seconds);
            // isUtc is always written, so a false value cannot be told apart from one that was
            // never set.
            SafeParcelWriter.writeBoolean(parcel, 8, this.isUtc);
            SafeParcelWriter.writeString(parcel, 9, this.rawValue, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        public static final Parcelable.Creator<CalendarDateTime> CREATOR = new CalendarDateTimeCreator();

        @SafeParcelable.Constructor
        public CalendarDateTime(@SafeParcelable.Param(id = 2) int year, @SafeParcelable.Param(id = 3) int month, @SafeParcelable.Param(id = 4) int day, @SafeParcelable.Param(id = 5) int hours, @SafeParcelable.Param(id = 6) int minutes, @SafeParcelable.Param(id = 7) int seconds, @SafeParcelable.Param(id = 8) boolean isUtc, @SafeParcelable.Param(id = 9) String rawValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.isUtc = isUtc;
            this.rawValue = rawValue;
        }

        public CalendarDateTime() {
        }
    }

    // A location given as two doubles, latitude and longitude, with no range checks.
    @SafeParcelable.Class(creator = "GeoPointCreator")
    @SafeParcelable.Reserved({1})
    public static final class GeoPoint
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            // Doubles are always written. A point from the no-arg constructor therefore serializes
            // as 0.0, 0.0 rather than being absent.
            SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
            SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public double latitude;
        @SafeParcelable.Field(id = 3)
        public double longitude;
        public static final Parcelable.Creator<GeoPoint> CREATOR = new GeoPointCreator();

        @SafeParcelable.Constructor
        public GeoPoint(@SafeParcelable.Param(id = 2) double latitude, @SafeParcelable.Param(id = 3) double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public GeoPoint() {
        }
    }

    // title and url are separate Strings. Either one may be null and is then left out of the
    // parcel.
    @SafeParcelable.Class(creator = "UrlBookmarkCreator")
    @SafeParcelable.Reserved({1})
    public static final class UrlBookmark
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.title, false);
            SafeParcelWriter.writeString(parcel, 3, this.url, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public String title;
        @SafeParcelable.Field(id = 3)
        public String url;
        // Parcel reads find the creator through this field by name, so the SharedState instance
        // assigned here is what rebuilds UrlBookmark objects.
        public static final Parcelable.Creator<UrlBookmark> CREATOR = new SharedState();

        @SafeParcelable.Constructor
        public UrlBookmark(@SafeParcelable.Param(id = 2) String title, @SafeParcelable.Param(id = 3) String url) {
            this.title = title;
            this.url = url;
        }

        public UrlBookmark() {
        }
    }

    // Holds network details: ssid and password as Strings, and encryptionType as an int that is
    // written even when it is 0.
    @SafeParcelable.Class(creator = "WiFiCreator")
    @SafeParcelable.Reserved({1})
    public static final class WiFi
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.ssid, false);
            SafeParcelWriter.writeString(parcel, 3, this.password, false);
            SafeParcelWriter.writeInt(parcel, 4, this.encryptionType);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public String ssid;
        @SafeParcelable.Field(id = 3)
        public String password;
        @SafeParcelable.Field(id = 4)
        public int encryptionType;
        // Found by name through the Parcelable contract. The SchemaWriter instance assigned here
        // is the creator used to rebuild WiFi objects.
        public static final Parcelable.Creator<WiFi> CREATOR = new SchemaWriter();

        // Takes encryptionType first, ahead of the two strings. Ids, not positions, bind each
        // argument to its field.
        @SafeParcelable.Constructor
        public WiFi(@SafeParcelable.Param(id = 4) int encryptionType, @SafeParcelable.Param(id = 2) String ssid, @SafeParcelable.Param(id = 3) String password) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        public WiFi() {
        }
    }

    // Holds a message text and a phone number. Each is written only when it is not null.
    @SafeParcelable.Class(creator = "SmsCreator")
    @SafeParcelable.Reserved({1})
    public static final class Sms
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.message, false);
            SafeParcelWriter.writeString(parcel, 3, this.phoneNumber, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public String message;
        @SafeParcelable.Field(id = 3)
        public String phoneNumber;
        // Found by name through the Parcelable contract. The DatabaseHelper instance assigned here
        // is the creator used to rebuild Sms objects.
        public static final Parcelable.Creator<Sms> CREATOR = new DatabaseHelper();

        @SafeParcelable.Constructor
        public Sms(@SafeParcelable.Param(id = 2) String message, @SafeParcelable.Param(id = 3) String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }

        public Sms() {
        }
    }

    @SafeParcelable.Class(creator = "PhoneCreator")
    @SafeParcelable.Reserved({1})
    public static final class Phone
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            // type is always written, even when number is null and id 3 is therefore skipped.
            SafeParcelWriter.writeInt(parcel, 2, this.type);
            SafeParcelWriter.writeString(parcel, 3, this.number, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public int type;
        @SafeParcelable.Field(id = 3)
        public String number;
        public static final Parcelable.Creator<Phone> CREATOR = new PhoneCreator();

        @SafeParcelable.Constructor
        public Phone(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) String number) {
            this.type = type;
            this.number = number;
        }

        public Phone() {
        }
    }

    // Holds an int type and three Strings: address, subject and body. The same class serves both
    // the single Barcode payload and each entry of ContactInfo.emails.
    @SafeParcelable.Class(creator = "EmailCreator")
    @SafeParcelable.Reserved({1})
    public static final class Email
            extends AbstractSafeParcelable {

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 2, this.type);
            SafeParcelWriter.writeString(parcel, 3, this.address, false);
            SafeParcelWriter.writeString(parcel, 4, this.subject, false);
            SafeParcelWriter.writeString(parcel, 5, this.body, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }

        @SafeParcelable.Field(id = 2)
        public int type;
        @SafeParcelable.Field(id = 3)
        public String address;
        @SafeParcelable.Field(id = 4)
        public String subject;
        @SafeParcelable.Field(id = 5)
        public String body;
        public static final Parcelable.Creator<Email> CREATOR = new EmailCreator();

        // The argument order is address, type, subject, body. Because ids bind the arguments,
        // swapping two String arguments compiles and silently exchanges those fields.
        @SafeParcelable.Constructor
        public Email(@SafeParcelable.Param(id = 3) String address, @SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 4) String subject, @SafeParcelable.Param(id = 5) String body) {
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        public Email() {
        }
    }

}
