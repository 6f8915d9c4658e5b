package zn;

import io.reactivex.plugins.RxJavaPlugins;

/** RxJavaPlugins under its obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    /** onError: reports an error that has no subscriber left to take it. */
    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
