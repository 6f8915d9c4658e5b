/*
 * Rebuilds an IsTokenizedRequest by reading field headers until it reaches the object's end
 * offset, assigning each value by its field id. A field missing from the parcel keeps its starting
 * value, null for strings and 0 for ints. Unknown ids are skipped, so a parcel with extra fields
 * still parses.
 */
package tokenization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IsTokenizedRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // validateObjectHeader returns the absolute end position of this object, which bounds the
        // loop below.
        int size = SafeParcelReader.validateObjectHeader(in);
        String stringField4 = null;
        String stringField1 = null;
        int intField3 = 0;
        int intField2 = 0;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Skipping by the size in the header leaves the position at the start of the
                    // next header.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // ensureAtEnd throws if reading didn't stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(in, size);
        return new IsTokenizedRequest(stringField1, intField2, intField3, stringField4);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used when unparcelling arrays of this type.
        return new IsTokenizedRequest[size];
    }
}
