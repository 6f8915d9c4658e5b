package en;

/** RxJava's CompletableSource under its obfuscated name. */
public interface f_2 extends io.reactivex.CompletableSource {
}
