package app.measurement;

/** The consent state of the measurement engine. */
public final class ConfigSnapshot {

    /** The consent categories, in the order of their codes in ConsentSettings' encoded form. */
    public enum ConsentCategory {
        AD_STORAGE, ANALYTICS_STORAGE, THIRD, FOURTH
    }
}
