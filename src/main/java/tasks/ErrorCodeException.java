package tasks;

import views.ViewTypeException;

/**
 * Exception that carries a numeric error code.
 */
public final class ErrorCodeException extends ViewTypeException {
    public final int code;

    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
