package app.config.ui2;

/**
 * Where a swipe panel goes: the panel's own ends (PRIMARY end, SECONDARY start), its first
 * (STANDARD) and last (ALTERNATE) segment, or, from a segment, the previous (EXTENDED), next
 * (CUSTOM) or current (FALLBACK) one. SwipeDismissController names them END, START, FIRST, LAST,
 * PREVIOUS, NEXT and CURRENT.
 */
public enum SwipeTarget {
    NONE,
    PRIMARY,
    SECONDARY,
    STANDARD,
    ALTERNATE,
    EXTENDED,
    CUSTOM,
    FALLBACK;

    public static final SwipeTarget END = PRIMARY, START = SECONDARY, FIRST = STANDARD, LAST = ALTERNATE,
        PREVIOUS = EXTENDED, NEXT = CUSTOM, CURRENT = FALLBACK;
}
