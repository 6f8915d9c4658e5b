/*
 * Carries one analytics event across process boundaries in the SafeParcelable layout: the name,
 * parameters, origin and timestamp use field ids 2 to 5, and id 1 is reserved. The copy
 * constructor re-stamps an existing event with a new time. writeToParcel writes each field under
 * the id declared on it and on the matching constructor parameter.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ConfigurationProcessor;
import core.TextBuilders;
import core.TextDecoder;
import unnamed.StringDecoder;
import util.StringCodec;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "EventParcelCreator")
@SafeParcelable.Reserved(value = {1})
public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventCreator();
    @SafeParcelable.Field(id = 2)
    public final String name;
    @SafeParcelable.Field(id = 3)
    public final EventParams params;
    @SafeParcelable.Field(id = 4)
    public final String origin;
    @SafeParcelable.Field(id = 5)
    public final long timestamp;

    @SafeParcelable.Constructor
    public EventParcel(@SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) EventParams params, @SafeParcelable.Param(id = 4) String origin, @SafeParcelable.Param(id = 5) long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    // Takes name, params and origin from other but uses the new timestamp. other must not be null,
    // and the params reference is shared with other.
    public EventParcel(EventParcel other, long timestamp) {
        Preconditions.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null params into the text "null" instead of throwing.
        String obj = String.valueOf(this.params);
        int seed = ConfigurationProcessor.getSeed();
        // The result joins decoded label text with origin, then name, then the params text, in
        // that order.
        StringBuilder sb = new StringBuilder(ConfigurationProcessor.decodeText(18, 2, seed * 4 % seed == 0 ? "" : StringCodec.decode(71, 89, "")));
        sb.append(this.origin);
        int seed2 = ConfigurationProcessor.getSeed();

        sb.append(ConfigurationProcessor.decodeText(88, 5, seed2 * 4 % seed2 != 0 ? TextDecoder.decode(119, 69,
                "") : ""));
        sb.append(this.name);

        int seed3 = ConfigurationProcessor.getSeed();
        return TextBuilders.appendAndBuild(121, 4, seed3 * 4 % seed3 != 0 ? StringDecoder.decode(19, "") : "", sb, obj);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishObjectHeader, which writes
        // back the total length once every field has been written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is skipped and not written as an explicit null, so a reader
        // sees that field as absent.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        // The caller's flags i are passed through, so the nested params are written with the same
        // flags as this object.
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, i, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
