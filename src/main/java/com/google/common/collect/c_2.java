package com.google.common.collect;

import com.google.common.base.Predicate;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** Guava's Collections2 under a short name: a is filter, and a_2 the live filtered view it returns. */
public final class c_2 {
    public static <E> a_2<E> a(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return new a_2<>(Collections2.filter(unfiltered, predicate));
    }

    public static final class a_2<E> extends AbstractCollection<E> {
        public final Collection<E> filtered;

        public a_2(Collection<E> filtered) {
            this.filtered = filtered;
        }

        @Override
        public Iterator<E> iterator() {
            return filtered.iterator();
        }

        @Override
        public int size() {
            return filtered.size();
        }
    }
}
