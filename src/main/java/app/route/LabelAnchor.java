package app.route;

/**
 * Label anchor container.
 */
public final class LabelAnchor {
    public final String label;
    public final float x;
    public final float y;

    public LabelAnchor(float x, float y, String label) {
        this.label = label;
        this.y = y;
        this.x = x;
    }
}
