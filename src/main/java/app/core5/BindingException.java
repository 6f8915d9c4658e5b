/*
 * Unchecked exception for binding failures, optionally carrying the ClassCastException that caused
 * one.
 */
package app.core5;

public final class BindingException extends RuntimeException {
    public BindingException(String msg) {
        super(msg);
    }

    public BindingException(String msg, ClassCastException cause) {
        super(msg, cause);
    }
}
