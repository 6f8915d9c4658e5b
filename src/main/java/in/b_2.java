package in;

/** RxJava's BiFunction under its obfuscated name. */
public interface b_2 extends io.reactivex.functions.BiFunction {
}
