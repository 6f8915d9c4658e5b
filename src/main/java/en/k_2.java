package en;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * RxJava's Observable under its obfuscated name: each operator hands on to the served Observable
 * and wraps the result again, so the obfuscated names chain.
 */
public class k_2<T> extends Observable<T> implements l<T> {
    private final ObservableSource<T> source;

    public k_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> k_2<T> wrap(ObservableSource<T> source) {
        return source instanceof k_2 ? (k_2<T>) source : new k_2<>(source);
    }

    /** just */
    public static <T> rn.u_2<T> v(T item) {
        return new rn.u_2<>(item);
    }

    /** error */
    public static <T> rn.j_2<T> m(Throwable error) {
        return new rn.j_2<>(error);
    }

    /** defer */
    public static <T> k_2<T> e(Callable<? extends ObservableSource<? extends T>> supplier) {
        return wrap(Observable.defer(supplier));
    }

    /** timer */
    public static k_2<Long> L(long delay, TimeUnit unit) {
        return wrap(Observable.timer(delay, unit));
    }

    /** timer on a scheduler */
    public static k_2<Long> M(long delay, TimeUnit unit, Scheduler scheduler) {
        return wrap(Observable.timer(delay, unit, scheduler));
    }

    /** zip of three */
    public static <A, B, C, R> k_2<R> P(ObservableSource<? extends A> a, ObservableSource<? extends B> b,
            ObservableSource<? extends C> c, Function3<? super A, ? super B, ? super C, ? extends R> zipper) {
        return wrap(Observable.zip(a, b, c, zipper));
    }

    /** flatMap */
    public final <R> k_2<R> p(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** map */
    public final <R> rn.v_2<R> w(Function<? super T, ? extends R> mapper) {
        return new rn.v_2<>(map(mapper));
    }

    /** doOnNext */
    public final k_2<T> k(Consumer<? super T> onNext) {
        return wrap(doOnNext(onNext));
    }

    /** doOnEach with the four callbacks */
    public final k_2<T> r(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Action onAfterTerminate) {
        return wrap(doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate));
    }

    /** subscribeOn */
    public final k_2<T> H(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** observeOn */
    public final k_2<T> x(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** repeatWhen */
    public final k_2<T> C(Function<? super Observable<Object>, ? extends ObservableSource<?>> handler) {
        return wrap(repeatWhen(handler));
    }

    /** takeUntil */
    public final k_2<T> J(Predicate<? super T> stopPredicate) {
        return wrap(takeUntil(stopPredicate));
    }

    /** filter */
    public final k_2<T> l(Predicate<? super T> predicate) {
        return wrap(filter(predicate));
    }

    /** doFinally */
    public final k_2<T> o(Action onFinally) {
        return wrap(doFinally(onFinally));
    }

    /** subscribe */
    public final Disposable D(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** subscribe with all four callbacks */
    public final Disposable E(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
