package internal;

/**
 * Checks whether a server-side feature is on and tells the caller. The host's server switches the
 * features (outside code), so here none is on.
 */
public final class FeatureChecker {

    public static final FeatureChecker INSTANCE = new FeatureChecker();

    /** The features the app asks about. */
    public enum Feature {
        ERROR_REPORT
    }

    /** Told whether the feature it asked about is on. */
    public interface Callback {
        void onFlagChanged(boolean flag);
    }

    private FeatureChecker() {
    }

    public static void check(Callback callback, Feature feature) {
        callback.onFlagChanged(false);
    }
}
