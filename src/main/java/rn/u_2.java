package rn;

import io.reactivex.Observable;

/** RxJava's ObservableJust under its obfuscated name. */
public final class u_2<T> extends en.k_2<T> {
    public u_2(T item) {
        super(Observable.just(item));
    }
}
