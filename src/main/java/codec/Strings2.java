package codec;

/** Stand-in for a hidden string decoder: returns its text as it is; the seed is a fixed non-zero int. */
public final class Strings2 {

    private Strings2() {
    }

    public static String decode(int a0, int a1, String text) {
        return text;
    }

    /** The pieces of one text, joined. */
    public static String fromList(java.util.List<String> pieces) {
        return String.join("", pieces);
    }

    public static int key() {
        return 1;
    }

    public static String pick(int a0, int a1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
