package app.error;

public enum ErrorCodes {
    PERMISSION_ERROR(1);

    public final int code;

    ErrorCodes(int code) {
        this.code = code;
    }
}
