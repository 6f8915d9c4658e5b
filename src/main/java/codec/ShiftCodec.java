package codec;

/** Hidden-string decoder: a decode call returns its text as it is; the seed is a fixed non-zero int. */
public final class ShiftCodec {

    public static int seed() {
        return 1;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}
