package status;

/** Status codes of the host's requests and actions. */
public enum StatusCode {
    SUCCESS(0),
    FAILURE(1),
    EMPTY(2);

    public final int code;

    StatusCode(int code) {
        this.code = code;
    }
}
