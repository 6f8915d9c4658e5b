package app.error6;

public final class AppException extends RuntimeException {
    public AppException(String str) {
        super(str);
    }
}
