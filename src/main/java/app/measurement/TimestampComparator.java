package app.measurement;

import java.util.Comparator;

/** Earlier timestamps first. */
public final class TimestampComparator implements Comparator<Long> {
    public static final TimestampComparator INSTANCE = new TimestampComparator();

    @Override
    public final int compare(Long first, Long second) {
        return Long.compare(first, second);
    }
}
