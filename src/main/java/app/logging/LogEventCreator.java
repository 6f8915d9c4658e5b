/*
 * Rebuilds a ColumnSpec from a Parcel in the SafeParcelable layout. The object header gives the
 * end offset. The loop then reads one field header at a time and dispatches on its id. Once the
 * parcel is confirmed to stop exactly there, the collected values are handed to the ColumnSpec
 * constructor in field-id order 2 to 9.
 */
package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.k4_2;

import app.model.TypedValue;

public final class LogEventCreator implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    k4_2 context = null;
    byte[] bytes = null;
    int[] ints = null;
    String[] strings = null;
    int[] secondInts = null;
    byte[][] byteArrays = null;
    TypedValue[] typedValues = null;
    // Stays true when field 8 is absent; every other value stays null if its field is missing.
    boolean flag = true;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          context = SafeParcelReader.createParcelable(parcel, header, k4_2.CREATOR);
          break;
        case 3:
          bytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4:
          ints = SafeParcelReader.createIntArray(parcel, header);
          break;
        case 5:
          strings = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 6:
          secondInts = SafeParcelReader.createIntArray(parcel, header);
          break;
        case 7:
          byteArrays = SafeParcelReader.createByteArrayArray(parcel, header);
          break;
        case 8:
          flag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          typedValues = SafeParcelReader.createTypedArray(parcel, header, TypedValue.CREATOR);
          break;
        default:
          // Ids outside 2 to 9 are stepped over using the size in their header, so extra fields do
          // not stop the read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        }
    }
    // Throws SafeParcelReader.ParseException if the reads did not end exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ColumnSpec(context, bytes, ints, strings, secondInts, byteArrays, flag, typedValues);
  }

  @Override public final Object[] newArray(int size) {
    return new ColumnSpec[size];
  }
}
