package rn;

import io.reactivex.Observable;

/** RxJava's ObservableError under its obfuscated name. */
public final class j_2<T> extends en.k_2<T> {
    public j_2(Throwable error) {
        super(Observable.<T>error(error));
    }
}
