/*
 * Config that holds no entries, shared through the INSTANCE singleton: every read returns its
 * supplied default, null or an empty value, size is 0 and iteration ends at once. getConfiguration
 * hands back the same instance, so chained nested lookups stay empty instead of yielding null.
 * Writes behave unevenly: merge is ignored, while setSyntheticConfig and removePixelStoragePolicy
 * throw.
 */
package app.config4;

import android.util.Pair;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EmptyConfiguration implements Config {
    public static final EmptyIterator EMPTY_ITERATOR = new EmptyIterator();
    public static final EmptyConfiguration INSTANCE = new EmptyConfiguration();

    @Override
    public final <T> Collection<T> getCollection(String str, Collection<T> collection) {
        return collection;
    }

    @Override
    public final Number getNumber(String str, Number number) {
        return number;
    }

    @Override
    public final Object getObject(String str) {
        // The argument is returned as is; RemoteConfiguration.getObject treats this parameter as
        // the default, so with no data the default comes back.
        return str;
    }

    @Override
    public final void merge(Config config) {
    }

    @Override
    public final <T> T getTyped(String str) {
        return null;
    }

    @Override
    public final Config getConfiguration(String str) {
        return this;
    }

    @Override
    public final void removePixelStoragePolicy() {
        // No key ever exists here, so removal always fails, with the same exception type
        // RemoteConfiguration uses for a missing key.
        throw new IllegalArgumentException("key PixelStoragePolicy does not exist");
    }

    @Override
    public final Object getOrDefault(Object obj, String str) {
        return obj;
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator<Pair<String, Object>> iterator() {
        return EMPTY_ITERATOR;
    }

    @Override
    public final List getList(String str) {
        return Collections.emptyList();
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final boolean containsKey(String str) {
        return false;
    }

    @Override
    public final void setSyntheticConfig(Object obj, String str) {
        throw new UnsupportedOperationException("setSyntheticConfig");
    }

    @Override
    public final String toString() {
        // Prints as {}, the text of an empty JSONObject.
        return new JSONObject().toString();
    }

    @Override
    public final Map<String, Object> asMap() {
        return Collections.emptyMap();
    }

    /**
     * Iterator with nothing to yield: hasNext is always false and next returns null.
     */
    public static final class EmptyIterator implements Iterator {
        @Override
        public final boolean hasNext() {
            return false;
        }

        @Override
        public final Object next() {
            return null;
        }
    }
}
