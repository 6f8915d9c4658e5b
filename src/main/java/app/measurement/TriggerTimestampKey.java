package app.measurement;

import java.util.function.Function;

/** A trigger URI's timestamp: the order of the upload queue. */
public final class TriggerTimestampKey implements Function<TriggerUriParcel, Long> {
    public static final TriggerTimestampKey INSTANCE = new TriggerTimestampKey();

    @Override
    public final Long apply(TriggerUriParcel parcel) {
        return parcel.timestamp;
    }
}
