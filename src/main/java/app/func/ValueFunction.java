package app.func;

/** RxJava's Function under another name. */
public interface ValueFunction<T, R> extends io.reactivex.functions.Function<T, R> {
    R apply(T value) throws Exception;
}
