package errors;

/** Why a push registration failed: the code that the registration's callback reports. */
public enum ErrorCode {
    CONFIG_UNREADABLE(1),
    CONFIG_INCOMPLETE(2),
    TOKEN_UNAVAILABLE(3),
    APP_NOT_FOUND(4);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
