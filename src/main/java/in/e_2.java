package in;

/** RxJava's Function under its obfuscated name. */
public interface e_2 extends io.reactivex.functions.Function {
}
