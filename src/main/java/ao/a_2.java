package ao;

import io.reactivex.schedulers.Schedulers;

/** RxJava's Schedulers under its obfuscated name. */
public final class a_2 {
    /** computation() */
    public static final en.n b = new en.n(Schedulers.computation());
    /** io() */
    public static final en.n c = new en.n(Schedulers.io());

    private a_2() {
    }
}
