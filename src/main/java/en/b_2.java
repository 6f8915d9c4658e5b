package en;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** RxJava's Completable under its obfuscated name; hands on to the served Completable. */
public class b_2 extends Completable implements f_2 {
    private final CompletableSource source;

    public b_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public static b_2 wrap(CompletableSource source) {
        return source instanceof b_2 ? (b_2) source : new b_2(source);
    }

    /** create */
    public static b_2 d(CompletableOnSubscribe onSubscribe) {
        return wrap(Completable.create(onSubscribe));
    }

    /** fromAction */
    public static nn.e_2 f(Action action) {
        return new nn.e_2(action);
    }

    /** delay on a scheduler */
    public final nn.c_2 e(long delay, TimeUnit unit, Scheduler scheduler) {
        return new nn.c_2(delay(delay, unit, scheduler));
    }

    /** subscribeOn */
    public final b_2 m(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** observeOn */
    public final b_2 h(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribe with completion and error callbacks */
    public final io.reactivex.disposables.Disposable k(Action onComplete, io.reactivex.functions.Consumer<? super Throwable> onError) {
        return subscribe(onComplete, onError);
    }

    /** subscribe with a completion callback */
    public final io.reactivex.disposables.Disposable j(Action onComplete) {
        return subscribe(onComplete);
    }

    /** fromCallable */
    public static nn.f_2 g(Callable<?> callable) {
        return new nn.f_2(callable);
    }

    /** timer on a scheduler */
    public static b_2 n(long delay, TimeUnit unit, Scheduler scheduler) {
        return wrap(Completable.timer(delay, unit, scheduler));
    }
}
