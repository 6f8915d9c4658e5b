package ac;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is.
 */
public final class a_2 {

    private a_2() {
    }

    public static String w(int arg0, int arg1, String text) {
        return text;
    }
}
