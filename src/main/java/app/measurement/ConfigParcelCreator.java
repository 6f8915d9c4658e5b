/*
 * Rebuilds an AppMetadata3 from a Parcel in SafeParcel layout. createFromParcel first reads the
 * object header to learn where the payload ends. It then loops over field records, routing each
 * one by its numeric id into a local that starts at a default, so any id the writer left out keeps
 * that default. Ids with no matching local are skipped. Finally the end position is checked and
 * the 30 collected values go to the AppMetadata3 constructor in ascending id order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator type, so both methods are declared to return Object and
 * callers cast the result.
 */
public final class ConfigParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // Per the Parcelable.Creator contract this is a typed array of the requested length with
      // every slot null, for Parcel to fill when reading arrays.
      return new AppMetadata3[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the absolute parcel position just past this object's payload; every read in the
      // loop below must stop there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Each local holds the value for the id in its name and keeps this initial value if that id
      // never appears in the parcel.
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      long field6 = 0L;
      long field7 = 0L;
      String field8 = null;
      // Ids 9 and 16 default to true, so a missing record reads as true rather than false.
      boolean field9 = true;
      boolean field10 = false;
      // -2147483648 is Integer.MIN_VALUE widened to long.
      long field11 = -2147483648L;
      String field12 = null;
      long field13 = 0L;
      long field14 = 0L;
      int field15 = 0;
      boolean field16 = true;
      boolean field18 = false;
      String field19 = null;
      Boolean field21 = null;
      long field22 = 0L;
      ArrayList<String> field23 = null;
      String field24 = null;
      // Ids 25, 26 and 31 default to the empty string, not null, when absent.
      String field25 = "";
      String field26 = "";
      String field27 = null;
      boolean field28 = false;
      long field29 = 0L;
      // Id 30 defaults to 100 when absent.
      int field30 = 100;
      String field31 = "";
      int field32 = 0;
      long field34 = 0L;

      // Each pass consumes one whole record, header plus payload, so dataPosition moves forward
      // until it reaches end.
      while(parcel.dataPosition() < end) {
         // The header int packs the field id together with the payload size; getFieldId pulls out
         // the id for the switch.
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            field2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.readLong(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.readLong(parcel, header);
            break;
         case 8:
            field8 = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            field9 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 10:
            field10 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 11:
            field11 = SafeParcelReader.readLong(parcel, header);
            break;
         case 12:
            field12 = SafeParcelReader.createString(parcel, header);
            break;
         case 13:
            field13 = SafeParcelReader.readLong(parcel, header);
            break;
         case 14:
            field14 = SafeParcelReader.readLong(parcel, header);
            break;
         case 15:
            field15 = SafeParcelReader.readInt(parcel, header);
            break;
         case 16:
            field16 = SafeParcelReader.readBoolean(parcel, header);
            break;
         // Ids 17, 20 and 33, and any id not listed, are skipped using the size in their header,
         // which keeps the position aligned for the next record.
         case 17:
         case 20:
         case 33:
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         case 18:
            field18 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 19:
            field19 = SafeParcelReader.createString(parcel, header);
            break;
         case 21:
            // Boxed Boolean, so field21 stays null when id 21 is absent, unlike the primitive
            // flags.
            field21 = SafeParcelReader.readBooleanObject(parcel, header);
            break;
         case 22:
            field22 = SafeParcelReader.readLong(parcel, header);
            break;
         case 23:
            field23 = SafeParcelReader.createStringList(parcel, header);
            break;
         case 24:
            field24 = SafeParcelReader.createString(parcel, header);
            break;
         case 25:
            field25 = SafeParcelReader.createString(parcel, header);
            break;
         case 26:
            field26 = SafeParcelReader.createString(parcel, header);
            break;
         case 27:
            field27 = SafeParcelReader.createString(parcel, header);
            break;
         case 28:
            field28 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 29:
            field29 = SafeParcelReader.readLong(parcel, header);
            break;
         case 30:
            field30 = SafeParcelReader.readInt(parcel, header);
            break;
         case 31:
            field31 = SafeParcelReader.createString(parcel, header);
            break;
         case 32:
            field32 = SafeParcelReader.readInt(parcel, header);
            break;
         case 34:
            field34 = SafeParcelReader.readLong(parcel, header);
         }
      }

      // Throws if reading stopped anywhere other than end, so a size mismatch surfaces instead of
      // leaving the parcel misaligned.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow ascending id and leave out 17, 20 and 33; reordering them would hand
      // values to the wrong constructor parameters.
      return new AppMetadata3(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34);
   }
}
