package app.config4;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The capture agent's configuration: values by key, nested sections, a version. */
public interface Config extends Iterable<Pair<String, Object>> {

    /**
     * The configuration versions each part of the agent takes (RemoteConfig, AgentSessionManager and DelegatingTree
     * hand a configuration only to a part whose set holds its version): 0 from the server, 1 from disk, 2 an override.
     */
    HashSet DEPENDENCIES = versions();
    HashSet ALL_TYPES = versions();
    HashSet CAPTURE_DEPENDENCIES = versions();
    HashSet CUSTOM_EVENT_KEYS = versions();
    HashSet DEFAULT_DEPENDENCIES = versions();
    HashSet DEPENDENCY_KEYS = versions();
    HashSet INTEGRATION_DEPENDENCIES = versions();
    HashSet PERFORMANCE_DEPENDENCIES = versions();
    HashSet REFERRER_DEPENDENCIES = versions();
    HashSet SESSION_DEPENDENCIES = versions();
    HashSet STRUGGLE_DEPENDENCIES = versions();
    HashSet THIRD_PARTY_KEYS = versions();
    HashSet VIEW_FINDER_KEYS = versions();

    static HashSet versions() {
        return new HashSet<>(Arrays.asList(0, 1, 2));
    }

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
