package app.func;

/** RxJava's Predicate under another name. */
public interface ValuePredicate extends io.reactivex.functions.Predicate<Object> {
    boolean test(Object value) throws Exception;
}
