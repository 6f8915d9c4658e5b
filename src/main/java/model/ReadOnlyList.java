package model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list that cannot be changed: a copy of the items it was made from. */
public final class ReadOnlyList<E> extends AbstractList<E> {
    private final List<E> items;

    public ReadOnlyList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
