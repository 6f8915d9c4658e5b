package text;

/**
 * String decoder that the first commit calls and doesn't hold (PageUrlBuilder's URL pieces). No
 * working decoder is written: read returns its text as it is.
 */
public final class IntReader {

    private IntReader() {
    }

    public static String read(int arg0, String text) {
        return text;
    }
}
