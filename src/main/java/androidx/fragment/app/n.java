package androidx.fragment.app;

/**
 * Short-named helper the copy calls: three-part concatenation and the name of an int-coded state.
 */
public final class n {

    /** a, then b, then c. */
    public static String d(String a, String b, String c) {
        return a + b + c;
    }

    /** The name of an int-coded state; the names are not in the copy, so its number. */
    public static String f(int state) {
        return String.valueOf(state);
    }

    /** The int-coded state of a name, as f gives it (its number); an unknown name throws IllegalArgumentException. */
    public static int g(String name) {
        return Integer.parseInt(name);
    }
}
