package status;

/**
 * Whether a query found something (ServiceRemoteCall.query answers with the code); the numbers are
 * not in the copy: FOUND is 0 and EMPTY 1, as Kind's VALID and INVALID.
 */
public enum ResultStatus {
    FOUND(0),
    EMPTY(1);

    public final int code;

    ResultStatus(int code) {
        this.code = code;
    }
}
