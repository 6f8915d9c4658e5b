package rn;

import io.reactivex.Observable;

/** RxJava's ObservableEmpty under its obfuscated name. */
public final class i_2 extends en.k_2<Object> {
    public static final i_2 a = new i_2();

    private i_2() {
        super(Observable.empty());
    }
}
