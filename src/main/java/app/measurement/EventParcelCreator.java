/*
 * Parcelable creator that rebuilds a ConditionalUserPropertyParcel from the safe-parcel format. It
 * reads the object header to learn where the object's data ends, then loops over field headers,
 * routing each field id to a local and skipping unknown ids. At the end it checks the parcel
 * position and calls the constructor. Any field missing from the parcel keeps its default of null,
 * false or zero.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventParcelCreator implements Parcelable.Creator<ConditionalUserPropertyParcel> {
    @Override
    public final ConditionalUserPropertyParcel[] newArray(int i) {
        return new ConditionalUserPropertyParcel[i];
    }

    @Override
    public final ConditionalUserPropertyParcel createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, and the loop stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        UserAttributeParcel userAttributeParcel = null;
        String str3 = null;
        EventParcel eventParcel = null;
        EventParcel eventParcel2 = null;
        EventParcel eventParcel3 = null;
        boolean z = false;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        // Fields may arrive in any order. Each header's id picks the slot, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Ids 2, 3 and 7 are strings, 4 a user attribute, 5, 9 and 11 longs, 6 a boolean, and
            // 8, 10 and 12 events. The constructor takes them in id order; for example, the long
            // under id 5 becomes its fourth argument.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    userAttributeParcel = (UserAttributeParcel) SafeParcelReader.createParcelable(parcel, readHeader, UserAttributeParcel.CREATOR);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    eventParcel = (EventParcel) SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                case 9:
                    j2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    eventParcel2 = (EventParcel) SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                case 11:
                    j3 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    eventParcel3 = (EventParcel) SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                default:
                    // Skipping by the header's size keeps the parcel aligned, so a parcel with
                    // extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if the loop did not end exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConditionalUserPropertyParcel(str, str2, userAttributeParcel, j, z, str3, eventParcel, j2, eventParcel2, j3, eventParcel3);
    }
}
