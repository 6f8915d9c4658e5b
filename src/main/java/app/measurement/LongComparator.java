/*
 * Orders boxed Long values ascending, like Long.compare; a null or non-Long argument throws during
 * the cast or unboxing.
 */
package app.measurement;

import java.util.Comparator;

/**
 * A plain long number comparator.
 */
public final class LongComparator implements Comparator {
    public static final LongComparator instance = new LongComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        long a = (Long) obj1;
        long b = (Long) obj2;
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
