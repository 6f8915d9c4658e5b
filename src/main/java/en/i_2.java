package en;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;

/** RxJava's Flowable under its obfuscated name; hands on to the served Flowable. */
public class i_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    public i_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** subscribeOn */
    public final i_2<T> f(io.reactivex.Scheduler scheduler) {
        return new i_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final i_2<T> b(io.reactivex.Scheduler scheduler) {
        return new i_2<>(observeOn(scheduler));
    }

    /** subscribe */
    public final io.reactivex.disposables.Disposable d(io.reactivex.functions.Consumer<? super T> onNext,
            io.reactivex.functions.Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** fromCallable */
    public static <T> reactive.ops.c_2<T> a(Callable<? extends T> callable) {
        return new reactive.ops.c_2<>(callable);
    }
}
