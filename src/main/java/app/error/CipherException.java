package app.error;

public final class CipherException extends Exception {
    public CipherException(String message) {
        super(message);
    }
}
