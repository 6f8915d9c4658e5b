package safetynet;

/** How a SafetyNet check ended: whether it succeeded; the message is the outcome's name, with no detail. */
public enum Callback {
    SUCCESS(true),
    FAILED(false),
    ERROR(false),
    CLIENT_ERROR(false),
    NO_CLIENT(false);

    public final boolean success;
    public final String message;
    public final String detail;

    Callback(boolean success) {
        this.success = success;
        this.message = name();
        this.detail = null;
    }
}
