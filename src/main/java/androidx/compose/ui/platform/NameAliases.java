package androidx.compose.ui.platform;

/** Maps a name of one name table to the name at the same place in another (null where it is not found). */
public final class NameAliases {

    private NameAliases() {
    }

    public static String alias(String[] from, String name, String[] to) {
        int size = Math.min(from.length, to.length);
        for (int i = 0; i < size; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
