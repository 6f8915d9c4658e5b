package app.text;

/** Text helpers; decode is a stand-in for a hidden string decoder and returns its text as it is. */
public final class TextKit {

    private TextKit() {
    }

    public static String decode(int a0, int a1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    /** The number in text, or Float.MIN_VALUE when there is none. */
    public static float parseFloat(String text) {
        if (text == null) {
            return Float.MIN_VALUE;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return Float.MIN_VALUE;
        }
    }
}
