package app.failure;

/**
 * An exception with a nested throwable.
 */
public final class WrappedFailure extends RuntimeException {
    private static final long serialVersionUID = -6298857009889503852L;

    public WrappedFailure(Throwable th) {
        super(message(th),
                th != null ? th : new NullPointerException());
    }

    // Builds the message prefix followed by the nested throwable
    private static String message(Throwable th) {
        int v = app.extensions.Strings2.mathStage();
        return new StringBuilder().append(app.extensions.Strings2.decode(32, 4,
                v * 2 % v == 0 ? "" : app.extensions.Strings2.decode(87, 32, ""))).append(th).toString();
    }
}
