package core;

/** A task's failure, with its kind. */
public class TaskException extends RuntimeException {

    /** The kinds of task failure. */
    public enum Type {
        UNKNOWN
    }

    public final Type type;

    public TaskException(Type type, String message) {
        super(message);
        this.type = type;
    }
}
