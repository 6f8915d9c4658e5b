/*
 * Holds one named configuration flag with a default, a fallback and an optional Supplier, and
 * resolves its current value in get. The resolution is shared with every flag in
 * ConfigKeys.allSettings. While r0_2.I() is false, a call to get refreshes each listed flag's
 * cachedValue from that flag's own supplier under the static sLock, then returns this flag's fresh
 * supplier value. Once r0_2.I() is true, the cached value is served instead, or the default if
 * nothing is cached.
 */
package app.measurement;

import androidx.biometric.r0_2;
import app.threading.StringUtils2;
import butterknife.ViewCollections$1;

import java.util.List;

/**
 * V - the value type.
 */
public final class ConfigFlag<V> {
    public final String name;
    public final V defaultValue;
    public final V fallbackValue;
    public final Supplier<V> supplier;
    public volatile V cachedValue;
    public final Object lock = new Object();

    public ConfigFlag() {
        // Throws NullPointerException on every call, so a flag can only be built through the
        // four-argument constructor.
        throw null;
    }

    public ConfigFlag(String name, Object defaultValue, Object fallbackValue, Supplier supplier) {
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.fallbackValue = (V) fallbackValue;
        this.supplier = supplier;
    }

    public static final Object sLock = new Object();


    public final V get(final V rawGetter) {
        synchronized (lock) {
            // A non-null argument wins outright, so callers pass either a parsed override or null
            // to ask for the resolved value.
            if (rawGetter != null) {
                return rawGetter;
            }
        }

        // When there are no resource strings, no supplier is consulted and the default is
        // returned.
        if (StringUtils2.getResourceStrings() == null) {
            return defaultValue;
        }

        synchronized (sLock) {
            if (r0_2.I()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        // refresh the cached value of every known flag from its supplier
        try {
            List<ConfigFlag<?>> allSettings = ConfigKeys.allSettings;
            for (ConfigFlag flag : allSettings) {
                if (r0_2.I()) {
                    int seed;
                    // If r0_2.I() turns true partway through the refresh, this
                    // IllegalStateException escapes get, because only SecurityException is caught
                    // around the loop.
                    IllegalStateException e = new IllegalStateException(ViewCollections$1.b(1, 39,
                            (seed = ViewCollections$1.a()) * 4 % seed != 0
                            ? r0_2.A(46, 36, "") : ""));
                    throw e;
                }

                // Stays null when a flag has no supplier or its supplier throws
                // IllegalStateException, so that flag's cache is reset to null.
                Object result = null;
                try {
                    Supplier supplier = flag.supplier;
                    if (supplier != null) {
                        result = supplier.get();
                    }
                } catch (IllegalStateException ex) {
                }

                synchronized (sLock) {
                    flag.cachedValue = result;
                }
            }
        } catch (SecurityException ex) {
        }

        // Without a supplier this flag has nothing newer than its default; supplier failures also
        // fall back to the default.
        if (supplier == null) {
            return defaultValue;
        }

        try {
            return supplier.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
