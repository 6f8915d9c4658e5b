package strings;

/** Stand-in for a hidden string decoder: returns its text as it is. */
public final class TextUnmasker {

    private TextUnmasker() {
    }

    public static String unmask(int a0, int a1, String text) {
        return text;
    }
}
