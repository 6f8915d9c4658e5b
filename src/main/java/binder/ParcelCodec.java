package binder;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reading helpers of the binder stubs. */
public final class ParcelCodec {

    private ParcelCodec() {
    }

    /** A parcelable written behind a presence flag: null when the flag is 0. */
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when the call left data unread. */
    public static void ensureConsumed(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
