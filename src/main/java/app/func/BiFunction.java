package app.func;

/** RxJava's BiFunction under another name. */
public interface BiFunction<T, U, R> extends io.reactivex.functions.BiFunction<T, U, R> {
    R apply(T first, U second) throws Exception;
}
