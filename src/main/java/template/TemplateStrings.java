package template;

/** Stand-in for a hidden string decoder: returns its text as it is. */
public final class TemplateStrings {

    private TemplateStrings() {
    }

    public static String decode(int a0, String text) {
        return text;
    }
}
