package core;

/** Stand-in for a hidden string decoder: returns its text as it is. */
public final class StringEncryptor {

    private StringEncryptor() {
    }

    public static String rijndaelDecrypt(int a0, int a1, String text) {
        return text;
    }
}
