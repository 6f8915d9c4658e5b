/*
 * Builds readable log text for events, bundles, arrays and names, but only when the session store
 * reports a valid session; otherwise the methods return plain toString output or the name
 * unchanged. formatEvent joins the origin, a sanitized event name and the params. bundleToString
 * walks the keys and renders nested bundles, arrays and ArrayLists through arrayToString, which
 * calls back into bundleToString for Bundle elements. The name methods map known event, parameter
 * and conditional names to labels through lookupCached. lookupCached fills one lazily created
 * array per name kind, held in static AtomicReferences shared by every instance.
 */
package app.measurement;

import android.os.Bundle;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;
import core.TextFormatter;
import app.session9.SessionStore;
import template.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LogValueFormatter {
    /**
     * Each cache holds one built label per key index. It stays null until a matching name is first
     * looked up, and is shared by all formatter instances.
     */
    public static final AtomicReference<String[]> eventNameCache;
    public static final AtomicReference<String[]> paramNameCache;
    public static final AtomicReference<String[]> conditionalNameCache;
    /**
     * Every formatting method asks this store whether a session is valid before doing more than
     * toString.
     */
    public final SessionStore sessionState;

    static {
        eventNameCache = new AtomicReference();
        paramNameCache = new AtomicReference();
        conditionalNameCache = new AtomicReference();
    }

    public LogValueFormatter(SessionStore sessionState) {
        this.sessionState = sessionState;
    }

    // Returns the cached label for a known name, or the name unchanged when it is not in the list.
    public static String lookupCached(String value, String[] keys, String[] labels, AtomicReference<String[]> cache) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(labels);
        Preconditions.checkNotNull(cache);
        // keys and labels are parallel arrays, with labels[i] belonging to keys[i], so their
        // lengths must match or checkArgument throws.
        Preconditions.checkArgument(keys.length == labels.length);
        for (int i = 0; i < keys.length; ++i) {
            // Reference equality first lets a null value match a null key. Otherwise equals
            // decides, so a null value never matches a non-null key.
            if (value != keys[i] && (value == null || !value.equals(keys[i]))) continue;
            // Locking on the AtomicReference itself makes creating the array and filling slot i
            // one step, so two threads never install separate arrays and lose a label.
            synchronized (cache) {
                String[] cached = cache.get();
                if (cached == null) {
                    // The array is sized to labels.length, which equals keys.length, so index i is
                    // always in range.
                    cached = new String[labels.length];
                    cache.set(cached);
                }
                if (cached[i] == null) {
                    // The label is built once from labels[i] and keys[i]. Later lookups of the
                    // same name return that same String object.
                    cached[i] = labels[i] + "" + keys[i] + "";
                }
                return cached[i];
            }
        }
        // Names that match no key are returned unchanged.
        return value;
    }

    public final String arrayToString(Object[] values) {
        // A null array yields a fixed message from MessageUtils.decode rather than throwing.
        if (values == null) {
            int n = MessageUtils.getDefaultSeed();
            return MessageUtils.decode(3, n * 3 % n == 0 ? "" : ButterKnife$1.b(116, ""));
        }
        StringBuilder builder = TextUtils2.newBuilder("");
        for (Object value : values) {
            // Bundle elements go through bundleToString and other elements through String.valueOf,
            // which turns a null element into "null". So formatted is null only if bundleToString
            // returned null.
            String formatted = value instanceof Bundle ? this.bundleToString((Bundle)value) : String.valueOf(value);
            if (formatted != null) {
                // The separator is added whenever the builder length is not exactly 1.
                if (builder.length() != 1) {
                    int n = MessageUtils.getDefaultSeed();
                    builder.append(MessageUtils.decode(6, n * 3 % n == 0 ? "" : ViewCollections$1.b(126, 112, "")));
                }
                builder.append(formatted);
            }
        }
        return builder.append("").toString();
    }

    public final String formatEvent(EventParcel event) {
        SessionStore sessionState = this.sessionState;
        // Without a valid session the event's own toString is returned.
        if (sessionState.hasValidSession()) {
            StringBuilder stringBuilder = new StringBuilder();
            int n = StringDecoder.getSeed();
            StringBuilder withOrigin = stringBuilder.append(StringDecoder.decode(2, n * 3 % n != 0 ? androidx.biometric.r0_2.A(96, 103, "") : "")).append(event.origin);
            n = StringDecoder.getSeed();
            StringBuilder withName = withOrigin.append(StringDecoder.decode(3, n * 5 % n != 0 ? ConfigurationProcessor.decodeText(107, 97, "") : "")).append(this.sanitizeEventName(event.name));
            n = StringDecoder.getSeed();
            StringBuilder withParams = withName.append(StringDecoder.decode(3, n * 4 % n == 0 ? "" : MessageUtils.decode(52, "")));
            EventParams params = event.params;
            // Null params append "null". The inner check repeats the outer one, so under a valid
            // session the params are converted with toBundle and rendered by bundleToString.
            return withParams.append(params == null ? null : !sessionState.hasValidSession() ? params.toString() : this.bundleToString(params.toBundle())).toString();
        }
        return event.toString();
    }

    public final String bundleToString(Bundle bundle) {
        // A null bundle returns null, which arrayToString then skips.
        if (bundle == null) {
            return null;
        }
        if (!this.sessionState.hasValidSession()) {
            return bundle.toString();
        }
        StringBuilder stringBuilder = new StringBuilder();
        int n = StringTable.seed();
        stringBuilder.append(StringTable.decode(2, n * 2 % n != 0 ? StringDecoder.decode(38, "") : ""));
        for (String key : bundle.keySet()) {
            if (stringBuilder.length() != 8) {
                int seed = StringTable.seed();
                stringBuilder.append(StringTable.decode(2, seed * 2 % seed == 0 ? "" : Strings2.decode(41, 25, "")));
            }
            stringBuilder.append(this.sanitizeParamName(key));
            stringBuilder.append("");
            Object value = bundle.get(key);
            // A nested Bundle is wrapped in a one-element array so that arrayToString renders it
            // through bundleToString. Object[] and ArrayList values are rendered element by
            // element, and any other value uses String.valueOf.
            String formatted = value instanceof Bundle ? this.arrayToString(new Object[]{value}) : (value instanceof Object[] ? this.arrayToString((Object[])value) : (value instanceof ArrayList ? this.arrayToString(((ArrayList)value).toArray()) : String.valueOf(value)));
            stringBuilder.append(formatted);
        }
        int seed = StringTable.seed();
        // The collected entries are passed to TextFormatter.format together with a fixed pattern
        // to produce the final text.
        return TextFormatter.format(4, seed * 5 % seed == 0 ? "" : MessageUtils.decode(122, ""), stringBuilder);
    }

    public final String sanitizeConditionalName(String name) {
        int n;
        if (name == null) {
            return null;
        }
        if (!this.sessionState.hasValidSession()) {
            return name;
        }
        String prefix = StringTable.decode(1, (n = StringTable.seed()) * 5 % n == 0 ? "" : ConfigurationProcessor.decodeText(62, 16, ""));
        // Names with this prefix get fixed text put in front instead of a table lookup, so they
        // never enter conditionalNameCache.
        if (name.startsWith(prefix)) {
            StringBuilder stringBuilder = new StringBuilder();
            n = StringTable.seed();
            prefix = StringTable.decode(2, n * 5 % n == 0 ? "" : androidx.appcompat.widget.o_2.B(95, 101, ""));
            return stringBuilder.append(prefix).append("").append(name).append("").toString();
        }
        return LogValueFormatter.lookupCached(name, ConditionalNames.keys, ConditionalNames.labels, conditionalNameCache);
    }

    public final String sanitizeEventName(String name) {
        if (name == null) {
            return null;
        }
        if (!this.sessionState.hasValidSession()) {
            return name;
        }
        // Same pattern as the other name methods, but using the event-name table and its own
        // cache.
        return LogValueFormatter.lookupCached(name, EventNames.keys, EventNames.labels, eventNameCache);
    }

    public final String sanitizeParamName(String name) {
        if (name == null) {
            return null;
        }
        if (!this.sessionState.hasValidSession()) {
            return name;
        }
        // Same pattern as the other name methods, but using the parameter-name table and its own
        // cache.
        return LogValueFormatter.lookupCached(name, ParamNames.keys, ParamNames.labels, paramNameCache);
    }
}
