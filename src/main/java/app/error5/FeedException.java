package app.error5;

public final class FeedException extends RuntimeException {
    public FeedException(String message) {
        super(message);
    }
}
