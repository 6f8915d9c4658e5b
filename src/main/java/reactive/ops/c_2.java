package reactive.ops;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

/** RxJava's FlowableFromCallable under its obfuscated name. */
public final class c_2<T> extends en.i_2<T> {
    public c_2(Callable<? extends T> callable) {
        super(Flowable.<T>fromCallable(callable));
    }
}
