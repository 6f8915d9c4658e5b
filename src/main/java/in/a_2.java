package in;

/** RxJava's Action under its obfuscated name. */
public interface a_2 extends io.reactivex.functions.Action {
}
