package pcgzphdwwd;

/**
 * Stand-in for the code protector's runtime (outside code, not served). The real one registers the
 * native bodies of a protected class; this one loads nothing, so those native methods stay unlinked.
 */
public final class Loader {

    private Loader() {
    }

    public static void l(int classId) {
    }
}
