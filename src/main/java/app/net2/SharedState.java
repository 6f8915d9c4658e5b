package app.net2;

/**
 * The feature switchboard of the app-events layer: tells callers whether a feature is on, and
 * the callback types that receive the answer.
 */
public final class SharedState {

    public static final SharedState INSTANCE = new SharedState();

    private SharedState() {
    }

    /** Tells whether the feature is on. */
    public static boolean check(Source source) {
        return source.isEnabled();
    }

    /** A feature that can be checked. */
    public interface Source {
        boolean isEnabled();
    }

    /** Receives the result of a feature check. */
    public interface AgentInfo {
        void onChecked(boolean enabled);
    }

    /** Receives a change of a feature's state. */
    public interface ResponseCallback {
        void onStateChanged(boolean enabled);
    }
}
