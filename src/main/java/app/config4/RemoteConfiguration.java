/*
 * Config backed by a mutable map of values that may hold nested maps and collections. Dotted paths
 * such as "a.b" are followed through nested maps by lookup, while getCollection, getList,
 * containsKey and the write methods work on top-level keys only. Child configurations from
 * getConfiguration and getList wrap the nested maps themselves, so they share data with the
 * parent. getObject is separate: it loads a stored configuration from shared preferences and reads
 * its "sdkId".
 */
package app.config4;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.core.ConfigurationProcessor;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.JsonUtils;
import app.telemetry2.MaskingModes;
import tasks.ExceptionWrapperRuntime;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class RemoteConfiguration implements Config {
    public static final Pattern DOT_PATTERN = Pattern.compile("\\.");
    public static final Logger2 LOG = LoggerProvider.getLogger(RemoteConfiguration.class);
    public final HashMap cache;
    public final MaskingModes provider;
    public final int version;
    public final Map<String, Object> values;

    @Override
    public final <T> Collection<T> getCollection(String key, Collection<T> defaultValue) {
        Object value = this.values.get(key);
        // The key is not split on dots; a missing or non-Collection value gives defaultValue.
        return value instanceof Collection ? (Collection<T>) value : defaultValue;
    }

    @Override
    public final Number getNumber(String key, Number defaultValue) {
        return (Number) lookup(false, key, defaultValue);
    }

    @Override
    public final <T> T getTyped(String key) {
        return (T) lookup(false, key, null);
    }

    @Override
    public final Config getConfiguration(String key) {
        // The key must name a nested map or nothing; a map found there is wrapped without copying,
        // and nothing gives EmptyConfiguration.
        Map map = (Map) lookup(true, key, null);
        if (map != null) {
            return new RemoteConfiguration(map, this.version);
        }
        return EmptyConfiguration.INSTANCE;
    }

    // Resolves a dot-separated path through nested maps; leaf values are cached
    public final Object lookup(boolean wantMap, String path, Object defaultValue) {
        // merge clears this cache, and setSyntheticConfig evicts only its own key.
        Object cached = this.cache.get(path);
        // The cache is checked first, so a cached leaf wins over both defaultValue and wantMap.
        if (cached != null) {
            return cached;
        }
        String[] split = TextUtils.split(path, DOT_PATTERN);
        Map map = this.values;
        int length = split.length;
        Object leaf = null;
        // Example with values {a={b=5}}: "a.b" ends with leaf 5; "a.b.c" steps past that leaf,
        // finds nothing and resets leaf to null, giving the default; "a" ends with map {b=5} and a
        // null leaf.
        for (int i = 0; i < length; i++) {
            String segment = split[i];
            Object child = map != null ? map.get(segment) : null;
            if (child instanceof Map) {
                map = (Map) child;
            } else {
                leaf = child;
                map = null;
            }
        }
        // Only leaf values are cached. A map is returned only when wantMap asks for one.
        if (leaf != null) {
            this.cache.put(path, leaf);
            return leaf;
        } else if (map == null || !wantMap) {
            return defaultValue;
        } else {
            // A resolved map equal to the root is returned as null, which getConfiguration turns
            // into EmptyConfiguration.
            if (map.equals(this.values)) {
                map = null;
            }
            return map;
        }
    }

    @Override
    public final Object getOrDefault(Object defaultValue, String key) {
        return lookup(false, key, defaultValue);
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final boolean isEmpty() {
        if (size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void merge(Config config) {
        if (config != null) {
            Map<String, Object> asMap = config.asMap();
            Map<String, Object> map = this.values;
            // Merges in place into values, so child configurations sharing nested maps see the
            // changes, and maps from the other config can become part of this one.
            mergeMaps(map, asMap);
            this.cache.clear();
            LOG.logMessage('d', "configurations merge result: %s", map.toString());
        }
    }

    @Override
    public final void setSyntheticConfig(Object value, String key) {
        // Only the top-level entry is written.
        this.values.put(key, value);
        this.cache.remove(key);
    }

    @Override
    public final int size() {
        return this.values.size();
    }

    @Override
    public final boolean containsKey(String key) {
        return this.values.containsKey(key);
    }

    @Override
    public final void removePixelStoragePolicy() {
        Map<String, Object> map = this.values;
        // Only the top-level key is checked; a missing key throws.
        if (map.containsKey("PixelStoragePolicy")) {
            map.remove("PixelStoragePolicy");
            return;
        }
        throw new IllegalArgumentException("key : PixelStoragePolicy does not exist");
    }

    public RemoteConfiguration() {
        // Always throws; usable instances come from the (Map, int) constructor.
        throw new NullPointerException();
    }

    public static final class ConfigEntryIterator implements Iterator {
        public final Iterator<Map.Entry<String, Object>> iterator;

        @Override
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry next = this.iterator.next();
            // Each top-level entry is exposed as a Pair of key and value, read from the live entry
            // set.
            return new Pair((String) next.getKey(), next.getValue());
        }

        public ConfigEntryIterator(Iterator<Map.Entry<String, Object>> it) {
            this.iterator = it;
        }
    }

    public RemoteConfiguration(Map<String, Object> map, int version) {
        this.provider = MaskingModes.INSTANCE;
        // A null map is replaced with an empty HashMap, so values is never null; a non-null map is
        // used as given, not copied.
        if (map == null) {
            map = new HashMap<>();
        }
        this.values = map;
        this.cache = new HashMap();
        this.version = version;
    }

    @Override
    public final List getList(String key) {
        Object value = this.values.get(key);
        if (!(value instanceof Collection)) {
            return Collections.emptyList();
        }
        Collection collection = (Collection) value;
        ArrayList sections = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only map elements become child configurations, each with this version; other
            // elements are dropped, so [{x=1}, 5] yields one child.
            if (next instanceof Map) {
                sections.add(new RemoteConfiguration((Map<String, Object>) (Map) next, this.version));
            }
        }
        return sections;
    }

    @Override
    public final Map<String, Object> asMap() {
        // The live backing map is returned, so changes through it affect this configuration.
        return this.values;
    }

    // Reads "sdkId" from the configuration stored in shared preferences, defaulting to defaultValue
    @Override
    public final Object getObject(String defaultValue) {
        this.provider.getClass();
        Context context;
        Config config;
        Logger2 logger2 = MaskingModes.LOG;
        try {
            Reference weakReference = ConfigurationProcessor.cacheRef;
            // The context comes from a weak reference kept by ConfigurationProcessor; if it is
            // unset or cleared, the NullPointerException below is caught and rethrown as
            // ExceptionWrapperRuntime.
            if (weakReference != null) {
                context = (Context) weakReference.get();
            } else {
                context = null;
            }
            if (context == null) {
                throw new NullPointerException("Application Context isn't available at this time");
            }
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            logger2.logMessage('i', "Creating user configuration from storage");
            String string = context.getSharedPreferences("SoltefenConfiguration.xml", 0).getString("soltefen_configuration", (String) null);
            // Stored JSON becomes a version 1 configuration; an absent or empty string falls back
            // to EmptyConfiguration, whose getOrDefault returns defaultValue.
            if (!TextUtils.isEmpty(string)) {
                HashMap parseJsonMap = JsonUtils.parseJsonMap(string);
                JsonUtils.convertNestedJson(parseJsonMap);
                config = new RemoteConfiguration(parseJsonMap, 1);
            } else {
                logger2.logMessage('w', "No Configuration on preference storage");
                config = EmptyConfiguration.INSTANCE;
            }
        } catch (Exception unused) {
            // Any exception in the block, not only a missing context, ends here with the same
            // message.
            logger2.logMessage('w', "Context not found");
            throw new ExceptionWrapperRuntime("Load configuration from storage - Context not found");
        }
        // The key is read from the stored configuration, not from this instance's values.
        return config.getOrDefault(defaultValue, "sdkId");
    }

    @Override
    public final Iterator<Pair<String, Object>> iterator() {
        return new ConfigEntryIterator(this.values.entrySet().iterator());
    }

    /**
     * Deep merge of map2 into map: two maps merge recursively, two collections are joined with
     * addAll keeping duplicates, and anything else is overwritten by map2's value. Example:
     * {a=[1], b={x=1}} with {a=[2], b={y=2}, c=3} gives {a=[1, 2], b={x=1, y=2}, c=3}.
     */
    public static void mergeMaps(Map map, Map map2) {
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            boolean valueIsMap = entry.getValue() instanceof Map;
            Object key = entry.getKey();
            if (valueIsMap && (map.get(key) instanceof Map)) {
                mergeMaps((Map) map.get(entry.getKey()), (Map) entry.getValue());
            } else if (!(entry.getValue() instanceof Collection) || !(map.get(key) instanceof Collection)) {
                map.put(entry.getKey(), entry.getValue());
            } else {
                Collection collection = (Collection) map.get(entry.getKey());
                collection.addAll((Collection) entry.getValue());
                map.put(entry.getKey(), collection);
            }
        }
    }
}
