/*
 * Checked exception whose varargs constructor formats its arguments into an unexpected view type
 * message. Only the first argument fills the %s.
 */
package views;

public class ViewTypeException extends Exception {

    public ViewTypeException(String detailMessage) {
        super(detailMessage);
    }

    public ViewTypeException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public ViewTypeException(Object... args) {
        super(String.format("Unexpected view type %s", args));
    }

}
