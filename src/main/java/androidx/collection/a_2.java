package androidx.collection;

/** The measurement engine's name for androidx.collection.ArrayMap. */
public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2() {
    }

    public a_2(int capacity) {
        super(capacity);
    }
}
