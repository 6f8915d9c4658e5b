package app.func;

/** RxJava's Action under another name. */
public interface ActionRunnable extends io.reactivex.functions.Action {
    void run() throws Exception;
}
