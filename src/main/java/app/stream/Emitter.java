package app.stream;

/** Emits values of type T. */
public interface Emitter<T> {
}
