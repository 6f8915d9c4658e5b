package rn;

import io.reactivex.ObservableSource;

/** RxJava's ObservableMap under its obfuscated name. */
public final class v_2<T> extends en.k_2<T> {
    public v_2(ObservableSource<T> mapped) {
        super(mapped);
    }
}
