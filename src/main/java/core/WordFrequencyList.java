package core;

/**
 * String decoder that the first commit calls and doesn't hold. No working decoder is written:
 * a decode call returns its text as it is, a seed call a fixed non-zero int (callers divide by it).
 */
public final class WordFrequencyList {

    private WordFrequencyList() {
    }

    public static int getSeedValue() {
        return 1;
    }

    public static String transform(int arg0, int arg1, String text) {
        return text;
    }
}
