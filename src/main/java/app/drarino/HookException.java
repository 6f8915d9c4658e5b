package app.drarino;

/** Hooking a window root failed. */
public class HookException extends RuntimeException {
    public HookException(String message, Throwable cause) {
        super(message, cause);
    }
}
