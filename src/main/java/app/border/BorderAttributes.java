package app.border;

/** Per-side border widths and colors, corner radii and insets of a component. */
public class BorderAttributes {
    public float topWidth;
    public float rightWidth;
    public float bottomWidth;
    public float leftWidth;

    public int topColor;
    public int rightColor;
    public int bottomColor;
    public int leftColor;

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    public float leftInset;
    public float rightInset;

    /** True when any side has a width. */
    public boolean hasBorder() {
        return topWidth > 0 || rightWidth > 0 || bottomWidth > 0 || leftWidth > 0;
    }
}
