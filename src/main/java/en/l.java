package en;

/** RxJava's ObservableSource under its obfuscated name. */
public interface l<T> extends io.reactivex.ObservableSource<T> {
}
