package app.emulator;

/** The SafetyNet client's state: SafetyNetChecker.disconnect drops the client. */
public enum ApiResponse {
    CONNECTED,
    DISCONNECTED
}
