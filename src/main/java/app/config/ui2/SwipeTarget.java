package app.config.ui2;

/**
 * Where a swipe panel goes: the panel's own ends (PRIMARY end, SECONDARY start), its first
 * (STANDARD) and last (ALTERNATE) segment, or, from a segment, the previous (EXTENDED), next
 * (CUSTOM) or current (FALLBACK) one.
 */
public enum SwipeTarget {
    NONE,
    PRIMARY,
    SECONDARY,
    STANDARD,
    ALTERNATE,
    EXTENDED,
    CUSTOM,
    FALLBACK
}
