package app.error;

/**
 * Custom checked exception for application-specific errors.
 */
public final class AppException extends Exception {

    /**
     * Constructs an AppException with the specified detail message.
     *
     * @param message the detail message describing the error
     */
    public AppException(final String message) {
        super(message);
    }

}
