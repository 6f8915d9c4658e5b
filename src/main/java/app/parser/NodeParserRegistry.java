package app.parser;

/** Stand-in for a hidden string decoder: returns its text as it is; the key is a fixed non-zero int. */
public final class NodeParserRegistry {

    private NodeParserRegistry() {
    }

    public static String decode(int a0, int a1, String text) {
        return text;
    }

    public static int nextKey() {
        return 1;
    }
}
