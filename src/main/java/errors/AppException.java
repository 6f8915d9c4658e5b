package errors;

public class AppException extends Exception {
    public AppException(String message) { super(message); }

    /** The second argument is ignored. */
    public AppException(String message, int code) { super(message); }

}
