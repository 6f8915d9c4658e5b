package app.stream;

/** A call that produces a value of type T. */
public interface ApiCall<T> {
}
