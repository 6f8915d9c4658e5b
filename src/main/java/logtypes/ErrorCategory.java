package logtypes;

/** The category an error is logged under. */
public enum ErrorCategory {
    NETWORK
}
