/*
 * Helpers for reading Android Parcels: reading a nullable Parcelable stored behind an int presence
 * flag, and checking that no unread bytes remain.
 */
package app.collect;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;
import unnamed.HashUtil;
import unnamed.StringDecoder;

public final class ParcelUtils {
   public static final int NONE = 0;

   static {
      ParcelUtils.class.getClassLoader();
   }

   public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
      Parcelable result;
      int present = parcel.readInt();
      // Zero means null was written, and any other value means the creator reads the object next,
      // so the writer must use the same flag layout.
      if (present != 0) {
         result = (Parcelable)creator.createFromParcel(parcel);
      } else {
         result = null;
      }

      return result;
   }

   public static void enforceNoDataAvail(Parcel parcel) {
      int dataAvail = parcel.dataAvail();
      // Leftover bytes mean the reader and the writer disagree, which is reported as a
      // BadParcelableException.
      if (dataAvail > 0) {
         StringBuilder builder = new StringBuilder();
         int seed = StringDecoder.getSeed();
         String message = HashUtil.buildMessage(5, seed * 2 % seed == 0 ? "" : o_2.B(87, 7, ""), builder, dataAvail);
         throw new BadParcelableException(message);
      }
   }
}
