package app.errors4;

/** The main thread's stack while it did not respond (an ANR). */
public final class NotRespondingException extends Exception {
    public NotRespondingException(StackTraceElement[] mainThreadStack) {
        super("Application Not Responding");
        setStackTrace(mainThreadStack);
    }
}
