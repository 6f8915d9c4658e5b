package in;

/** RxJava's Consumer under its obfuscated name. */
public interface c_2 extends io.reactivex.functions.Consumer {
}
