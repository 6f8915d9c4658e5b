package androidx.collection;

/** The animation's character map: androidx.collection's SparseArrayCompat under its obfuscated name. */
public class h_2<E> extends SparseArrayCompat<E> {
}
