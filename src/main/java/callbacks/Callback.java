package callbacks;

/** Turns a checked failure into an unchecked one; errors are thrown as they are. */
public final class Callback {
    private Callback() {
    }

    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
