package animation.keyframes;

/** One keyframe of an animated value: its start value, and the end value it moves to (none for a hold). */
public class Keyframe<T> {
    public final T startValue;
    public final T endValue;

    public Keyframe(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /** A hold keyframe keeps its start value: it has no end value to move to. */
    public boolean isHold() {
        return endValue == null;
    }
}
