/*
 * Parcelable creator that rebuilds a UserAttributeParcel from a safe-parcel stream.
 * createFromParcel reads the object header to learn where the object ends, then reads tagged
 * fields in any order up to that point, skipping unknown ids. It finally passes all eight values
 * to the constructor; any field missing from the parcel keeps its default of null or 0.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object's data. It bounds the loop and is
        // checked again by ensureAtEnd.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        int i = 0;
        long j = 0;
        // Ids 1 and 3 are primitives that default to 0, and the rest default to null. A repeated
        // id overwrites the earlier value. For example, a parcel holding only ids 2 and 4 gives
        // i=0 and j=0, with f, str2, str3 and d all null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, readHeader);
                    break;
                case 6:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, readHeader);
                    break;
                default:
                    // An unknown id is skipped by the length in its header, so a parcel with extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new UserAttributeParcel(i, str, j, l, f, str2, str3, d);
    }
}
