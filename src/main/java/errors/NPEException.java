package errors;

/** The reporting server's certificate was not the one the agent trusts: the request ends for good. */
public class NPEException extends RuntimeException {
    public NPEException(String message) {
        super(message);
    }
}
