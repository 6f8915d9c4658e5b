package app.func;

public interface ValueFunction<T, R> {
    R apply(T value) throws Exception;
}
