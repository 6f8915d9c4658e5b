/*
 * Parcelable record of a conditional user property: app id, name, value, creation and trigger
 * timestamps, an active flag, a trigger name, three event parcels and a time to live. The
 * annotated constructor builds a record from fields read back by id. The copy constructor clones
 * another record. writeToParcel writes every field under the same ids, 2 to 12, inside one object
 * header.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator="ConditionalUserPropertyParcelCreator")
public final class ConditionalUserPropertyParcel
extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new EventParcelCreator();
    @SafeParcelable.Field(id=2)
    public String appId;
    @SafeParcelable.Field(id=3)
    public String name;
    @SafeParcelable.Field(id=4)
    public UserAttributeParcel value;
    @SafeParcelable.Field(id=5)
    public long creationTimestamp;
    @SafeParcelable.Field(id=6)
    public boolean active;
    @SafeParcelable.Field(id=7)
    public String triggerName;
    @SafeParcelable.Field(id=8)
    public final EventParcel timedOutEvent;
    @SafeParcelable.Field(id=9)
    public long triggerTimestamp;
    @SafeParcelable.Field(id=10)
    public EventParcel triggeredEvent;
    @SafeParcelable.Field(id=11)
    public final long timeToLive;
    @SafeParcelable.Field(id=12)
    public final EventParcel expiredEvent;

    /**
     * Each parameter id matches a field id and the id written in writeToParcel. Changing one
     * without the others makes parcels read back into the wrong fields.
     */
    @SafeParcelable.Constructor
    public ConditionalUserPropertyParcel(@SafeParcelable.Param(id=2) String appId, @SafeParcelable.Param(id=3) String name, @SafeParcelable.Param(id=4) UserAttributeParcel value, @SafeParcelable.Param(id=5) long creationTimestamp, @SafeParcelable.Param(id=6) boolean active, @SafeParcelable.Param(id=7) String triggerName, @SafeParcelable.Param(id=8) EventParcel timedOutEvent, @SafeParcelable.Param(id=9) long triggerTimestamp, @SafeParcelable.Param(id=10) EventParcel triggeredEvent, @SafeParcelable.Param(id=11) long timeToLive, @SafeParcelable.Param(id=12) EventParcel expiredEvent) {
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerName = triggerName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimestamp = triggerTimestamp;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Shallow copy: value and the three event parcels are shared by reference with other, not
     * duplicated. A null other makes checkNotNull throw before any field is set.
     */
    public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel other) {
        Preconditions.checkNotNull(other);
        this.appId = other.appId;
        this.name = other.name;
        this.value = other.value;
        this.creationTimestamp = other.creationTimestamp;
        this.active = other.active;
        this.triggerName = other.triggerName;
        this.timedOutEvent = other.timedOutEvent;
        this.triggerTimestamp = other.triggerTimestamp;
        this.triggeredEvent = other.triggeredEvent;
        this.timeToLive = other.timeToLive;
        this.expiredEvent = other.expiredEvent;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs to
        // record the total length. Every field write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument means a null string is left out of the parcel rather than written as
        // an explicit null. The same holds for the nullable parcelable fields below.
        SafeParcelWriter.writeString(parcel, 2, this.appId, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        // flags is passed on so nested parcelables are written with the caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
        // Primitive fields have no null case and are always written.
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimestamp);
        SafeParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
