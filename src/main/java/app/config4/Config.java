package app.config4;

import android.util.Pair;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The capture agent's configuration: values by key, nested sections, a version. */
public interface Config extends Iterable<Pair<String, Object>> {

    /** The configuration keys that each part of the agent reads (none are known here). */
    HashSet<String> DEPENDENCIES = new HashSet<>();
    HashSet<String> ALL_TYPES = new HashSet<>();
    HashSet<String> CAPTURE_DEPENDENCIES = new HashSet<>();
    HashSet<String> CUSTOM_EVENT_KEYS = new HashSet<>();
    HashSet<String> DEFAULT_DEPENDENCIES = new HashSet<>();
    HashSet<String> DEPENDENCY_KEYS = new HashSet<>();
    HashSet<String> INTEGRATION_DEPENDENCIES = new HashSet<>();
    HashSet<String> PERFORMANCE_DEPENDENCIES = new HashSet<>();
    HashSet<String> REFERRER_DEPENDENCIES = new HashSet<>();
    HashSet<String> SESSION_DEPENDENCIES = new HashSet<>();
    HashSet<String> STRUGGLE_DEPENDENCIES = new HashSet<>();
    HashSet<String> THIRD_PARTY_KEYS = new HashSet<>();
    HashSet<String> VIEW_FINDER_KEYS = new HashSet<>();

    <T> Collection<T> getCollection(String key, Collection<T> defaultValue);

    Number getNumber(String key, Number defaultValue);

    <T> T getTyped(String key);

    Config getConfiguration(String key);

    Object getOrDefault(Object defaultValue, String key);

    int getVersion();

    boolean isEmpty();

    void merge(Config config);

    void setSyntheticConfig(Object value, String key);

    int size();

    boolean containsKey(String key);

    void removePixelStoragePolicy();

    List getList(String key);

    Map<String, Object> asMap();

    Object getObject(String key);

    /** Adds a message for the agent's user to the configuration, as a synthetic value under key. */
    default void addMessage(String message, String key) {
        setSyntheticConfig(message, key);
    }

    /** The number of errors met while reading the configuration; none are kept here. */
    default int getErrorCount() {
        return 0;
    }
}
