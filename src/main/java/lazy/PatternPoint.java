package lazy;

/** A point found in an image. */
public final class PatternPoint {
    public final float x;
    public final float y;

    public PatternPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
