package en;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

/** RxJava's Single under its obfuscated name; hands on to the served Single. */
public class o_2<T> extends Single<T> {
    private final SingleSource<T> source;

    public o_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** fromCallable */
    public static <T> o_2<T> b(Callable<? extends T> callable) {
        return new o_2<>(Single.fromCallable(callable));
    }
}
