package androidx.collection;

/** The animation's layers by id: androidx.collection's LongSparseArray under its obfuscated name. */
public class d_2<E> extends LongSparseArray<E> {
    /** The value under the key, or the fallback where there is none. */
    public E d(long key, E fallback) {
        return get(key, fallback);
    }
}
