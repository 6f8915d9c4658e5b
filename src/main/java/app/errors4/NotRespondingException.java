package app.errors4;

/** The main thread did not respond; carries that thread's stack at the time. */
public final class NotRespondingException extends Exception {
    public NotRespondingException(StackTraceElement[] mainThreadStack) {
        super("Application Not Responding");
        setStackTrace(mainThreadStack);
    }
}
