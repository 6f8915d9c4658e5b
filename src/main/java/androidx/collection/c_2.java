package androidx.collection;

import java.util.AbstractSet;
import java.util.Iterator;

/** The animation's listener set: androidx.collection's ArraySet under its obfuscated name. */
public class c_2<E> extends AbstractSet<E> {
    private final ArraySet<E> set = new ArraySet<>();

    @Override
    public boolean add(E e) {
        return set.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
