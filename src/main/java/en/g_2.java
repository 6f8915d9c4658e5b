package en;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

/** Holder of RxJava's empty action under its obfuscated name. */
public final class g_2 {
    public static final Action a_5 = Functions.EMPTY_ACTION;

    private g_2() {
    }
}
