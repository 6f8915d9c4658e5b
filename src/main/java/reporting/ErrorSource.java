package reporting;

/** Where a reported error came from. */
public enum ErrorSource {
    CONFIG,
    MESSAGING
}
