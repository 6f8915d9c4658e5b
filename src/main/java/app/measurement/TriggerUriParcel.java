/*
 * Parcelable carrying a URI string, a timestamp and an int priority. The annotated constructor
 * receives the fields read back under ids 1 to 3, and writeToParcel writes the same ids inside one
 * object header. The ids in the fields, the constructor and the writes must therefore stay in
 * step.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator="TriggerUriParcelCreator")
public final class TriggerUriParcel
extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TriggerUriParcel> CREATOR = new TriggerUriParcelCreator();
    @SafeParcelable.Field(id=1)
    public final String uri;
    @SafeParcelable.Field(id=2)
    public final long timestamp;
    @SafeParcelable.Field(id=3)
    public final int priority;

    @SafeParcelable.Constructor
    public TriggerUriParcel(@SafeParcelable.Param(id=1) String uri, @SafeParcelable.Param(id=2) long timestamp, @SafeParcelable.Param(id=3) int priority) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.priority = priority;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Because of the false flag, a null uri is left out of the parcel. The long and the int
        // are always written.
        SafeParcelWriter.writeString(parcel, 1, this.uri, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.priority);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
