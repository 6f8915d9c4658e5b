package gf0;

import timber.log.Timber;

/** Timber's logging front under its obfuscated name; each call hands on to the served Timber. */
public final class a_2 {

    private a_2() {
    }

    /** d(message, args) */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** e(throwable) */
    public static void c(Throwable t) {
        Timber.e(t);
    }

    /** e(throwable, message, args) */
    public static void d(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** e(message, args) */
    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    /** i(message, args) */
    public static void g(String message, Object... args) {
        Timber.i(message, args);
    }

    /** w(message, args) */
    public static void h(String message, Object... args) {
        Timber.w(message, args);
    }
}
