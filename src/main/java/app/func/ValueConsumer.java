package app.func;

/** RxJava's Consumer under another name. */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
    void accept(Object value) throws Exception;
}
