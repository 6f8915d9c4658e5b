package processerrors;

/** A failed step of the configuration engine's process, with its error code. */
public class ProcessException extends Exception {

    public final int code;

    public ProcessException(int code, String message) {
        super(message);
        this.code = code;
    }
}
