package runtime;

import java.util.HashMap;
import java.util.Map;

/** The registers of the configuration engine's processes: named text values. */
public final class RegisterStore {

    private static final RegisterStore INSTANCE = new RegisterStore();

    private final Map<String, String> values = new HashMap<>();

    public static RegisterStore getInstance() {
        return INSTANCE;
    }

    /** A register's value, read by find and lookup. */
    public static final class Register {

        public final String value;

        Register(String value) {
            this.value = value;
        }

        public String text() {
            return value;
        }
    }

    public synchronized void put(String key, String value, boolean persistent, boolean notify) {
        values.put(key, value);
    }

    public synchronized void set(String key, String value) {
        values.put(key, value);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized Register find(String key, String fallback) {
        String value = values.get(key);
        return new Register(value != null ? value : fallback);
    }

    public synchronized Register lookup(String key) {
        return new Register(values.get(key));
    }
}
