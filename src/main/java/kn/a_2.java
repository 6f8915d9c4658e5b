package kn;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** RxJava's internal Functions under its obfuscated name. */
public final class a_2 {
    /** EMPTY_ACTION */
    public static final Action b = Functions.EMPTY_ACTION;
    /** emptyConsumer() */
    public static final Consumer c = Functions.emptyConsumer();
    /** ON_ERROR_MISSING */
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;

    private a_2() {
    }
}
