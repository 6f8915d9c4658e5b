package app.failure;

import app.extensions.Strings2;
import app.template.StringTable;

/**
 * An illegal state exception with a nested throwable.
 */
public final class WrappedStateFailure extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public WrappedStateFailure(Throwable th) {
        super(message(th), th);
    }

    // Builds the message prefix followed by the nested throwable
    private static String message(Throwable th) {
        int v = Strings2.mathStage();
        return new StringBuilder().append(Strings2.decode(56, 3,
                v * 2 % v != 0 ? StringTable.decode(34, "") : "")).append(th).toString();
    }
}
