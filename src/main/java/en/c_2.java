package en;

/** RxJava's CompletableEmitter under its obfuscated name. */
public interface c_2 extends io.reactivex.CompletableEmitter {
}
