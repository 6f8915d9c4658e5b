package errors;

/**
 * A failure code that a callback reports: why a push registration failed, or how a timed request
 * (app.timer.ResultHandler) ended without a result.
 */
public enum ErrorCode {
    CONFIG_UNREADABLE(1),
    CONFIG_INCOMPLETE(2),
    TOKEN_UNAVAILABLE(3),
    APP_NOT_FOUND(4),
    TIMEOUT(5),
    CANCELLED(6),
    FAILED(7);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
