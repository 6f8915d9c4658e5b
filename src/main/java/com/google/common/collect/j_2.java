package com.google.common.collect;

import com.google.common.base.Function;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Guava's Lists under a short name: c is transform (its views are AbstractLists, as callers read them), b is newArrayList. */
public final class j_2 {
    public static <F, T> AbstractList<T> c(List<F> fromList, Function<? super F, ? extends T> function) {
        return (AbstractList<T>) Lists.transform(fromList, function);
    }

    @SafeVarargs
    public static <E> ArrayList<E> b(E... elements) {
        return Lists.newArrayList(elements);
    }
}
