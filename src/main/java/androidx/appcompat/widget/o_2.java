package androidx.appcompat.widget;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class o_2 implements app.session3.SessionRequest {

    private static final int SEED = 1;

    public static int A() {
        return SEED;
    }

    public static String B(int arg0, int arg1, String text) {
        return text;
    }

    public static String c(String text) {
        return text;
    }

    /** As ViewMasker asks of a screen's masking rules: whether there are any to merge (found for the screen). */
    public static boolean c(Object screenRules) {
        return screenRules != null;
    }

    /** As its callers (token.ActionDispatcher, template.TemplateResolver) read it: the text as a number. */
    public static int j(String text) {
        return Integer.parseInt(text);
    }

    public static String t(String text) {
        return text;
    }

    /**
     * Applies the named attribute set to a component before it is built. The sets are not in this copy
     * (their names are hidden): the component keeps its own attributes.
     */
    public static void d(Object component, String name) {
    }

    /** As a store's request: its key is a hidden name, so it builds no query and the store finds nothing. */
    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return null;
    }
}
