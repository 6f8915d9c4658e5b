package app.config.aliases;

/**
 * Holds a half-open index range, and the no-argument constructor always sets start 999 and end
 * 1000.
 */
public final class IndexRange {
    public final int end;
    public final int start;

    public IndexRange() {
        this.start = 999;
        this.end = 1000;
    }
}
