/*
 * Holds one measurement event: its name, origin, optional source, timestamp, an optional earlier
 * timestamp and its parameters. One constructor takes ready-made EventParams and an earlier
 * timestamp, which it checks against the event time. The other builds the parameters from a
 * Bundle: it copies the bundle, runs each value through the app's MeasurementHelper and drops null
 * keys and values that cannot be kept, and it leaves the earlier timestamp at 0. withTimestamp
 * derives a new event through the first constructor, and toString joins name, origin and params.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.TextCodec;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;

import strings.OffsetDecoder;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class AppEvent {
    public final String name;
    public final String origin;
    public final String source;
    public final long timestamp;
    /**
     * A value of 0 means no earlier time. The Bundle constructor always stores 0.
     */
    public final long previousTimestamp;
    public final EventParams params;

    /**
     * Stores params as given, without copying or sanitizing. Preconditions throws if name or
     * origin is empty or params is null. An empty or null source is stored as null, so source is
     * either null or non-empty.
     */
    public AppEvent(AppMeasurementImpl app, String source, String name, String origin, long timestamp, long previousTimestamp, EventParams params) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        this.source = TextUtils.isEmpty(source) ? null : source;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        // An earlier time that is later than the event time is only logged, with name and origin
        // wrapped as SensitiveValue, and the event is still built. Example: timestamp 1000 with
        // previousTimestamp 2000 logs the warning. previousTimestamp 0 never logs, because 0 is
        // excluded first.
        if (previousTimestamp != 0L && previousTimestamp > timestamp) {
            AppLogger logger = app.logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed = ButterKnife$1.a();
            String message = ButterKnife$1.b(3,
                    seed * 4 % seed != 0 ? r0_2.A(74, 102, "") : "");
            SensitiveValue nameValue = AppLogger.wrapSensitive(name);
            SensitiveValue originValue = AppLogger.wrapSensitive(origin);
            logger.warnLogger.log(nameValue, message, originValue);
        }
        this.params = params;
    }

    /**
     * bundle must be non-null, since isEmpty is called on it. Entries are removed only from a
     * copy, so the caller's bundle is left unchanged.
     */
    public AppEvent(AppMeasurementImpl app, String source, String name, String origin, long timestamp, Bundle bundle) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        this.name = name;
        this.origin = origin;
        this.source = TextUtils.isEmpty(source) ? null : source;
        this.timestamp = timestamp;
        this.previousTimestamp = 0L;
        EventParams eventParams;
        if (!bundle.isEmpty()) {
            Bundle copy = new Bundle(bundle);
            Iterator<String> iterator = copy.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A null key cannot be sanitized, so it is logged as an error and then removed by
                // the shared remove call below.
                if (key == null) {
                    AppLogger logger = app.logger;
                    AppMeasurementImpl.requireInitialized(logger);
                    int seed = MessageUtils.seed();
                    String message = MessageUtils.decode(2,
                            seed * 3 % seed == 0 ? "" : o_2.B(33, 13, ""));
                    logger.errorLogger.log(message);
                } else {
                    MeasurementHelper measurementHelper = app.appHelper;
                    AppMeasurementImpl.requireNonNull(measurementHelper);
                    // sanitizeParamValue returns null for a value that cannot be kept. A non-null
                    // result is passed with its key and the copy to putParamValue, and continue
                    // skips the removal, so the entry survives.
                    Object value = measurementHelper.sanitizeParamValue(copy.get(key), key);
                    if (value != null) {
                        MeasurementHelper measurementHelper1 = app.appHelper;
                        AppMeasurementImpl.requireNonNull(measurementHelper1);
                        measurementHelper1.putParamValue(value, key, copy);
                        continue;
                    }
                    AppLogger logger = app.logger;
                    AppMeasurementImpl.requireInitialized(logger);
                    int seed = MessageUtils.seed();
                    String message = MessageUtils.decode(6,
                            seed * 4 % seed != 0 ? StringDecoder.decode(76, "") : "");
                    // The warning names the parameter through dataAccessor.sanitizeParamName
                    // rather than the raw key.
                    String paramName = app.dataAccessor.sanitizeParamName(key);
                    logger.warnLogger.log(paramName, message);
                }
                // Null keys and values that could not be kept are dropped from the copy.
                iterator.remove();
            }
            eventParams = new EventParams(copy);
        } else {
            // An empty bundle gives params over a new empty Bundle, not over the caller's object.
            eventParams = new EventParams(new Bundle());
        }
        this.params = eventParams;
    }

    /**
     * Copies source, name, origin, timestamp and the same params object into a new event with the
     * given earlier time. It goes through the checking constructor, so the later-than warning can
     * fire here.
     */
    public final AppEvent withTimestamp(AppMeasurementImpl app, long previousTimestamp) {
        return new AppEvent(app, this.source, this.name, this.origin, this.timestamp, previousTimestamp, this.params);
    }

    @Override
    public final String toString() {
        // Puts text from ViewCollections$1.b before the name, between name and origin and before
        // the params text. params is rendered with String.valueOf.
        String paramsText = String.valueOf(params);
        int seed;
        StringBuilder builder = new StringBuilder(ViewCollections$1.b(4, 71,
                (seed = ViewCollections$1.a()) * 3 % seed != 0
                ? r0_2.A(115, 87, "") : ""))
                .append(name);
        int seed2 = ViewCollections$1.a();
        StringBuilder builder1 = builder.append(ViewCollections$1.b(2, 86,
                seed2 * 3 % seed2 != 0 ? OffsetDecoder.decode(74, 76, "")
                : "")).append(origin);
        int seed3 = ViewCollections$1.a();
        return builder1.append(ViewCollections$1.b(2, 44,
                seed3 * 4 % seed3 != 0 ? TextCodec.decode(56, "") : "")).append(paramsText)
                .append("").toString();
    }
}
