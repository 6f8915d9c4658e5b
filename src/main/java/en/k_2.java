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

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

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

    /** delay */
    public final k_2<T> f(long delay, TimeUnit unit) {
        return wrap(delay(delay, unit));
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
    /** onErrorReturn */
    public final k_2<T> A(Function<? super Throwable, ? extends T> valueSupplier) {
        return wrap(onErrorReturn(valueSupplier));
    }

    /** onErrorReturnItem */
    public final k_2<T> B(T item) {
        return wrap(onErrorReturnItem(item));
    }

    /** doAfterTerminate */
    public final k_2<T> h(Action onAfterTerminate) {
        return wrap(doAfterTerminate(onAfterTerminate));
    }

    /** subscribe(onNext) */
    public final Disposable F(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    public final Disposable D(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** subscribe with all four callbacks */
    public final Disposable E(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }

    /**
     * Lets Retrofit services return k_2: RxJava 2's served call adapter builds the Observable and
     * it is wrapped under this name.
     */
    public static final class CallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();

        public static CallAdapterFactory create() {
            return new CallAdapterFactory();
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (!(returnType instanceof ParameterizedType) || !k_2.class.isAssignableFrom(getRawType(returnType))) {
                return null;
            }
            Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
            ParameterizedType observable = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{item};
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> adapter =
                    (CallAdapter<Object, Object>) delegate.get(observable, annotations, retrofit);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                @SuppressWarnings("unchecked")
                public Object adapt(Call<Object> call) {
                    return wrap((ObservableSource<Object>) adapter.adapt(call));
                }
            };
        }
    }
}
