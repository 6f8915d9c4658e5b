package nn;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/** RxJava's CompletableFromAction under its obfuscated name. */
public final class e_2 extends en.b_2 {
    public e_2(Action action) {
        super(Completable.fromAction(action));
    }
}
