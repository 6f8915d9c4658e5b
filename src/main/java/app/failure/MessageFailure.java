package app.failure;

/**
 * An exception with a simple message.
 */
public final class MessageFailure extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public MessageFailure(String str) {
        super(str);
    }
}
