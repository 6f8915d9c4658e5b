/*
 * Rebuilds a LocationAvailabilityImpl from a SafeParcelable parcel. It reads fields by id until
 * the object's end position and keeps defaults for absent ones: zero ints, null strings and
 * location, and an empty feature list. It skips unknown ids, checks that reading stopped exactly
 * at the end, and then calls the constructor.
 */
package location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns this object's end position, so the loop stops there even
        // when more data follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ImmutableListIterator it = ImmutableList.EMPTY_ITERATOR;
        List<Feature> features = RegularImmutableList.EMPTY;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        String format = null;
        String deviceId = null;
        String packageName = null;
        LocationAvailabilityImpl location = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    format = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    deviceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    location = SafeParcelReader.createParcelable(parcel, header, LocationAvailabilityImpl.CREATOR);
                    break;
                case 8:
                    features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    break;
                // Skipping unknown ids lets parcels that carry extra fields still be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the read position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field ids: field 6 comes before field 5, and field 8
        // before field 7.
        return new LocationAvailabilityImpl(firstInt, secondInt, format, deviceId, packageName, thirdInt, features, location);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcel typed arrays for reading lists of these objects.
        return new LocationAvailabilityImpl[size];
    }
}
