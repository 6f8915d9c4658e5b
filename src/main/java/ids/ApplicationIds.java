package ids;

/** Stand-in for a hidden string decoder: returns its text as it is; the seed is a fixed non-zero int. */
public final class ApplicationIds {

    private ApplicationIds() {
    }

    public static int getSeed() {
        return 1;
    }

    public static String resolveAppId(int a0, int a1, String text) {
        return text;
    }
}
