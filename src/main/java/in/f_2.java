package in;

/** RxJava's Predicate under its obfuscated name. */
public interface f_2 extends io.reactivex.functions.Predicate {
}
