package app.exceptions;

public final class StorageException extends RuntimeException {
    public StorageException(String message) {
        super(message);
    }
}
