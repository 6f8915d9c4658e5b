package intervals;

/** A named span of time (NamedInterval is its value class; Spec is the base of its builder). */
public abstract class Interval {

    public abstract String getName();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract static class Spec {
    }
}
