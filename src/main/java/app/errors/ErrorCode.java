package app.errors;

public enum ErrorCode {
    EMPTY_CONTENT(1),
    NO_COUNT(2),
    RENDER_FAILED(3),
    SAVE_FAILED(4);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
