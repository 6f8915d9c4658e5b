/*
 * Wraps an event's parameter Bundle as a Parcelable written with SafeParcelWriter under field id
 * 2, with id 1 reserved. Callers can read typed values and iterate the keys. toBundle returns a
 * new Bundle built from the wrapped one, and writeToParcel writes that copy.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Iterator;

@SafeParcelable.Class(creator = "EventParamsCreator")
@SafeParcelable.Reserved({1})
public final class EventParams extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    @SafeParcelable.Field(getter = "z", id = 2)
    public final Bundle params;

    @SafeParcelable.Constructor
    public EventParams(@SafeParcelable.Param(id = 2) Bundle bundle) {
        this.params = bundle;
    }

    public final Double getDouble(String key) {
        // Bundle.getDouble yields 0.0 for a missing key or a non-double value, so this never
        // returns null. A missing key gives 0.0.
        return Double.valueOf(this.params.getDouble(key));
    }

    public final Bundle toBundle() {
        // A new Bundle, so callers can add or remove keys without changing the wrapped params. The
        // copy is shallow, so nested objects are still shared.
        return new Bundle(this.params);
    }

    public final String getString(String key) {
        // Returns null when the key is missing or its value is not a String.
        return this.params.getString(key);
    }

    @Override
    public final Iterator<String> iterator() {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString() {
        return this.params.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
