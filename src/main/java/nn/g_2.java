package nn;

import io.reactivex.Completable;
import io.reactivex.SingleSource;

/** RxJava's CompletableFromSingle under its obfuscated name: completes when the Single succeeds. */
public final class g_2 extends en.b_2 {
    public g_2(SingleSource<?> source) {
        super(Completable.fromSingle(source));
    }
}
