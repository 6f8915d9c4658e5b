/*
 * Holds an event's name, origin, timestamp and parameters as an Android Bundle, and converts to
 * and from EventParcel. fromRawEvent turns the parcel's EventParams into a Bundle. toRawEvent
 * wraps a copy of the Bundle, so later edits to params do not change the parcel that was produced.
 */
package app.measurement;

import android.os.Bundle;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.format.Formatter;
import app.text.Strings2;
import unnamed.MessageUtils;

public final class EventBundle {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    /**
     * The argument order (timestamp, params, name, origin) differs from the field order, so check
     * the order at call sites.
     */
    public EventBundle(long timestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventBundle fromRawEvent(EventParcel eventParcel) {
        String name = eventParcel.name;
        String origin = eventParcel.origin;
        Bundle bundle = eventParcel.params.toBundle();
        return new EventBundle(eventParcel.timestamp, bundle, name, origin);
    }

    public final EventParcel toRawEvent() {
        // new Bundle(params) makes a shallow copy: added or removed keys stay separate, but
        // mutable values are still shared.
        return new EventParcel(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        // Builds the text as origin, then name, then params, with separators taken from
        // Strings2.decode.
        String valueOf = String.valueOf(this.params);
        int seed = Strings2.getSeed();
        StringBuilder sb = new StringBuilder(Strings2.decode(111, 3, seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(64, 49, "") : ""));
        sb.append(this.origin);
        int seed2 = Strings2.getSeed();
        sb.append(Strings2.decode(125, 4, seed2 * 2 % seed2 != 0 ? CommonUtils.transformChars(39, 115, "") : ""));
        sb.append(this.name);
        int seed3 = Strings2.getSeed();
        return Formatter.appendAndBuild(108, 5, seed3 * 3 % seed3 != 0 ? MessageUtils.decode(55, "") : "", sb, valueOf);
    }
}
