package s2;

/** Receives a result. */
public interface ResponseCallback<T> {
    void accept(T result);
}
