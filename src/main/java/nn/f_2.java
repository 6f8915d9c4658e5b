package nn;

import io.reactivex.Completable;

import java.util.concurrent.Callable;

/** RxJava's CompletableFromCallable under its obfuscated name. */
public final class f_2 extends en.b_2 {
    public f_2(Callable<?> callable) {
        super(Completable.fromCallable(callable));
    }
}
