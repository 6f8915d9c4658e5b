package androidx.datastore.preferences.protobuf;

/** Integer scaling under its short name: a * b / c + d. */
public final class e_2 {
    public static int b(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
