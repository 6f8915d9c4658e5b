package nn;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/** RxJava's CompletableConcatArray under its obfuscated name: the sources one after the other. */
public final class a_2 extends en.b_2 {
    public a_2(CompletableSource... sources) {
        super(Completable.concatArray(sources));
    }
}
