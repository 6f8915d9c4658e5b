package location.fused;

import android.os.Parcelable;

/** The location request update data that the location service's call 59 writes to its parcel. */
public abstract class BaseComponentView implements Parcelable {
}
