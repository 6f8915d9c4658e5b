/*
 * A HashMap keyed by classes whose lookups also match subclasses. An exact key is tried first.
 * Otherwise containsKey reports whether any key is a supertype of the queried class, and get
 * returns the value stored under the most specific such supertype.
 */
package app.masking.util;

import java.util.HashMap;
import java.util.Map;

public final class ClassKeyedMap<V> extends HashMap<Class<?>, V> {
    @Override
    public final boolean containsKey(final Object key) {
        if (super.containsKey(key)) {
            return true;
        }

        if (!(key instanceof Class)) {
            return false;
        }

        final Class<?> clazz = (Class<?>) key;

        for (final Class<?> c : this.keySet()) {
            if (c.isAssignableFrom(clazz)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final V get(final Object key) {
        // A key stored with a null value also falls through to the supertype search below, as if
        // it were absent.
        V result = super.get(key);
        if (result != null) {
            return result;
        }

        if (!(key instanceof Class)) {
            return null;
        }

        final Class<?> clazz = (Class<?>) key;
        // falls back to the value of the most specific assignable key
        Class<?> previousMax = null;
        for (Map.Entry<Class<?>, V> entry : this.entrySet()) {
            if (!entry.getKey().isAssignableFrom(clazz)) {
                continue;
            }

            if (previousMax == null) {
                previousMax = entry.getKey();
                result = entry.getValue();
                continue;
            }

            // Replaces the current best only with a subtype of it. With keys View and TextView, an
            // EditText query ends on TextView in either iteration order. Between unrelated
            // matching keys, such as two interfaces, the one met first is kept.
            if (previousMax.isAssignableFrom(entry.getKey())) {
                previousMax = entry.getKey();
                result = entry.getValue();
            }
        }

        return result;
    }
}
