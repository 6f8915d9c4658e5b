package app.permission2;

/** A status code handed to a ResultCallback. */
public class ErrorStatus {
    public final int code;

    public ErrorStatus(int code) {
        this.code = code;
    }
}
