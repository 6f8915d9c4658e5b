package app.exception;

public final class HandledException extends Exception {
    public HandledException(String message) {
        super(message);
    }
}
