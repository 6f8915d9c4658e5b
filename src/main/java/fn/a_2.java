package fn;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's AndroidSchedulers under its obfuscated name. */
public final class a_2 {
    private static final en.n MAIN = new en.n(AndroidSchedulers.mainThread());

    private a_2() {
    }

    /** The main-thread scheduler. */
    public static en.n a() {
        return MAIN;
    }
}
