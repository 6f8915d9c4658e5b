/*
 * Turns user custom events into payloads. handle drops an event when the feature is off or its
 * name is excluded. Otherwise it runs the event's custom data through sanitizeMap and
 * sanitizeValue and stores the result in a new EventPayload. The two sanitizers call each other,
 * so nested collections and maps are rebuilt with only keepable values, and each dropped entry is
 * sent to the reporter callback with a descriptive key and message. applyConfiguration sets the
 * enabled flag and the exclusion set that handle reads; events arriving before the first
 * configuration are dropped because enabled starts false.
 */
package analytics.events;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.init2.KeyValueCallback;
import telemetry.EventPayload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CustomEventHandler extends BaseProcessor implements ConfigConsumer {
    /**
     * Sentinel returned by sanitizeValue when a value cannot be turned into text; callers compare
     * it by identity and drop the entry.
     */
    public static final Object invalidValue = new Object();
    public static final Logger2 logger = LoggerProvider.getLogger(CustomEventHandler.class);
    public boolean enabled;
    public final KeyValueCallback reporter;
    public Set<String> blacklist;

    public CustomEventHandler(KeyValueCallback callback) {
        this.reporter = callback;
        // Starts as an empty set so handle can call contains before any configuration has been
        // applied.
        this.blacklist = Collections.emptySet();
    }

    /**
     * A Collection becomes a new ArrayList of its sanitized items, and a Map goes through
     * sanitizeMap. Other values pass through unchanged when supported, or else become their
     * toString text. Returns null only for a null input, and invalidValue when that text is
     * unavailable.
     */
    public final Object sanitizeValue(Object value, String key) {
        String text = null;
        if (value == null) {
            return null;
        }
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            ArrayList sanitizedItems = new ArrayList<>();
            // position counts every original item, including dropped ones, so a report points at
            // the index in the input. Example: key tags with ["a", null] reports the null under
            // CustomEvent_Collection_tags_1 and returns ["a"].
            int position = 0;
            for (Object next : collection) {
                // Items keep the outer key, so errors in nested values are reported under the
                // top-level key.
                Object sanitizedItem = sanitizeValue(next, key);
                if (sanitizedItem == null) {
                    Locale locale = Locale.US;
                    String reportKey = String.format(locale, "CustomEvent_Collection_%s_%d", key, Integer.valueOf(position));
                    String message = String.format(locale, "Error value on key: %s position %d is NULL! Discarding the entry", key, Integer.valueOf(position));
                    this.reporter.onKeyValue(message, reportKey);
                } else if (sanitizedItem != invalidValue) {
                    sanitizedItems.add(sanitizedItem);
                } else {
                    Locale locale = Locale.US;
                    String reportKey = String.format(locale, "CustomEvent_Collection_%s_%d", key, Integer.valueOf(position));
                    String message = String.format(locale, "Error parsing CustomEvents value on key: %s position %d, discarding entry", key, Integer.valueOf(position));
                    this.reporter.onKeyValue(message, reportKey);
                }
                position++;
            }
            return sanitizedItems;
        } else if (value instanceof Map) {
            return sanitizeMap((Map) value);
        } else {
            boolean supported = false;
            try {
                // Boxed primitives, String and any class whose package name starts with java. are
                // passed through as they are. An exception from the package lookup is swallowed
                // and leaves supported false.
                supported = value instanceof Boolean || value instanceof Byte || value instanceof Character || value instanceof Double
                        || value instanceof Float || value instanceof Integer || value instanceof Long || value instanceof Short
                        || value instanceof String || value.getClass().getPackage().getName().startsWith("java.");
            } catch (Exception e) {
            }
            if (!supported) {
                logger.logMessage('e', "Class %s is a custom unsupported class as event parameters", value.getClass().getSimpleName());
            }
            if (!supported) {
                try {
                    // Unsupported objects are reduced to their string form; a throwing toString is
                    // logged and then treated like a null result.
                    text = value.toString();
                } catch (Exception e2) {
                    logger.logThrowable('e', "Exception when attempting toString a param object", e2);
                }
                if (text == null) {
                    return invalidValue;
                }
                return text;
            }
            return value;
        }
    }

    /**
     * Builds a new HashMap with each value sanitized under its own key. Keys are cast to String,
     * so a non-String key throws ClassCastException. Null and invalidValue results are reported
     * and left out, so the result holds no null values.
     */
    public final HashMap sanitizeMap(Map map) {
        HashMap sanitized = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = sanitizeValue(entry.getValue(), key);
            String reportKey;
            String message;
            if (value == null) {
                reportKey = android.support.v4.media.a_2.c("CustomEvent_Dictionary_", key);
                message = String.format(Locale.US, "Error value on key: %s is NULL! Discarding the entry", key);
            } else {
                if (value != invalidValue) {
                    sanitized.put(key, value);
                    // Kept entries skip the reporting step below.
                    continue;
                }
                reportKey = android.support.v4.media.a_2.c("CustomEvent_Dictionary_", key);
                message = String.format(Locale.US, "Error parsing CustomEvents value on key: %s, discarding entry", key);
            }
            this.reporter.onKeyValue(message, reportKey);
        }
        return sanitized;
    }

    /**
     * Returns 1 when custom events are disabled or the name is excluded, and 2 after setting the
     * payload. The exclusion check runs only while enabled.
     */
    @Override
    public final int handle(EventInfo eventInfo, EventType eventType) {
        String customName = eventInfo.message;
        logger.logMessage('d', "On User Custom event : name : %s", customName);
        if (this.enabled) {
            if (this.blacklist.contains(customName)) {
                logger.logMessage('w', "Discarding event %s as it is black listed by configuration", customName);
                return 1;
            }
            Map<String, Object> map = eventInfo.customData;
            // A null customData map stays null in the payload rather than becoming an empty map.
            HashMap sanitizeMap = map != null ? sanitizeMap(map) : null;
            eventInfo.payload = new EventPayload(eventInfo.customValue, eventInfo.message, sanitizeMap);
            return 2;
        }
        logger.logMessage('d', "Custom events have been disabled by the server");
        return 1;
    }

    @Override
    public final void applyConfiguration(Config config) {
        // A missing customEventsEnabled defaults to true; getOrDefault takes the default before
        // the key.
        this.enabled = ((Boolean) config.getOrDefault(Boolean.TRUE, "customEventsEnabled")).booleanValue();
        // Each exclude entry must be a Map, and entries without an eventName are skipped. The set
        // is rebuilt from scratch on each call, so names removed from configuration stop being
        // excluded.
        Collection collection = config.getConfiguration("events").getCollection("exclude", Collections.emptySet());
        HashSet<String> hashSet = new HashSet<>();
        for (Map map : (Collection<Map>) collection) {
            String eventName = (String) map.get("eventName");
            if (eventName != null) {
                hashSet.add(eventName);
            }
        }
        if (!hashSet.isEmpty()) {
            this.blacklist = hashSet;
        } else {
            this.blacklist = Collections.emptySet();
        }
    }

    @Override
    public final HashSet getDependencies() {
        return Config.CUSTOM_EVENT_KEYS;
    }
}
