package app.permission2;

/** Switches the server config sets, and the session values it reports. */
public final class RemoteConfig {
    public static RemoteConfig instance;
    public boolean enabled = true;
    public boolean realtimeEnabled;
    public boolean initialized;
    public final Value sessionCounter = new Value();
    public final Value sessionId = new Value();

    public static RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public void reset() {
        enabled = false;
        realtimeEnabled = false;
        initialized = false;
    }

    public static final class Value {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
