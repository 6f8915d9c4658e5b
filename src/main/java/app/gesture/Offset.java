package app.gesture;

/**
 * Coordinate helper.
 */
public final class Offset {
    public float x;
    public float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
