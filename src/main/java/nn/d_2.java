package nn;

import io.reactivex.Completable;

/** RxJava's CompletableEmpty under its obfuscated name: completes at once. */
public final class d_2 extends en.b_2 {
    public static final d_2 a = new d_2();

    private d_2() {
        super(Completable.complete());
    }
}
