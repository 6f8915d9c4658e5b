package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.k4_2;

import app.model.TypedValue;

public final class LogEventCreator implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    k4_2 context = null;
    byte[] bytes = null;
    int[] ints = null;
    String[] strings = null;
    int[] secondInts = null;
    byte[][] byteArrays = null;
    TypedValue[] typedValueArr = null;
    boolean flag = true;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 2:
          context = SafeParcelReader.createParcelable(parcel, readHeader, k4_2.CREATOR);
          break;
        case 3:
          bytes = SafeParcelReader.createByteArray(parcel, readHeader);
          break;
        case 4:
          ints = SafeParcelReader.createIntArray(parcel, readHeader);
          break;
        case 5:
          strings = SafeParcelReader.createStringArray(parcel, readHeader);
          break;
        case 6:
          secondInts = SafeParcelReader.createIntArray(parcel, readHeader);
          break;
        case 7:
          byteArrays = SafeParcelReader.createByteArrayArray(parcel, readHeader);
          break;
        case 8:
          flag = SafeParcelReader.readBoolean(parcel, readHeader);
          break;
        case 9:
          typedValueArr = SafeParcelReader.createTypedArray(parcel, readHeader, TypedValue.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
        }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new ColumnSpec(context, bytes, ints, strings, secondInts, byteArrays, flag, typedValueArr);
  }

  @Override public final Object[] newArray(int i) {
    return new ColumnSpec[i];
  }
}
