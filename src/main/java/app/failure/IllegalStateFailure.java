package app.failure;

/**
 * An illegal state exception with a simple message
 */
public final class IllegalStateFailure extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public IllegalStateFailure(String msg) {
        super(msg);
    }
}
