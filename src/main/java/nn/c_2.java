package nn;

import io.reactivex.CompletableSource;

/** RxJava's CompletableDelay under its obfuscated name. */
public final class c_2 extends en.b_2 {
    public c_2(CompletableSource delayed) {
        super(delayed);
    }
}
