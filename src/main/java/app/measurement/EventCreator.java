/*
 * Rebuilds an EventParcel from a parcel in SafeParcelable format. After the object header is
 * validated, fields are read by id until the object's end offset, and the event is then built from
 * them. Ids 2 and 4 are strings, 3 is a nested EventParams and 5 is a long; any other id is
 * skipped, so extra fields do not stop the read.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of the object, not its length, which is why
        // the loop compares dataPosition against it.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here, so the event can carry null
        // strings, null params or a zero timestamp.
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0L;
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not land exactly on the declared end offset.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new EventParcel(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParcel[size];
    }
}
