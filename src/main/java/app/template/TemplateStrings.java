package app.template;

/** Stand-in for a hidden string decoder: returns its text as it is; the key is a fixed non-zero int. */
public final class TemplateStrings {

    private TemplateStrings() {
    }

    public static String decode(int a0, String text) {
        return text;
    }

    public static int key() {
        return 1;
    }
}
