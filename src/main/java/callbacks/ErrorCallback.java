package callbacks;

/** Told the status code of a request that failed. */
public interface ErrorCallback {
    void invoke(int code);
}
