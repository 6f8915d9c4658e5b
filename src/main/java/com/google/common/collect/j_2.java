package com.google.common.collect;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/** Guava's Lists under a short name: c is transform, b is newArrayList. */
public final class j_2 {
    public static <F, T> List<T> c(List<F> fromList, Function<? super F, ? extends T> function) {
        return Lists.transform(fromList, function);
    }

    @SafeVarargs
    public static <E> ArrayList<E> b(E... elements) {
        return Lists.newArrayList(elements);
    }
}
