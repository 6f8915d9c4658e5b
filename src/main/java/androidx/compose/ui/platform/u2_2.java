package androidx.compose.ui.platform;

/** Maps a name of one name table to the name at the same place in another (null where it is not found). */
public final class u2_2 implements app.storage.Decoder<Object> {

    public u2_2() {
    }

    /** Pixels of a length in dp on this screen, whole pixels (the page indicator's default sizes). */
    public static float k(int dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    public static String w(String[] from, String name, String[] to) {
        int size = Math.min(from.length, to.length);
        for (int i = 0; i < size; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    /** As a store's decoder: what it reads is hidden code, so it decodes nothing. */
    @Override
    public Object decode(byte[] raw) {
        return null;
    }

    /** A hidden string decoder: returns its text as it is. */
    public static String c(int arg0, int arg1, String text) {
        return text;
    }
}
