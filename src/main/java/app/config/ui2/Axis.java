package app.config.ui2;

/**
 * The axis a swipe panel moves on: STANDARD is vertical (top/bottom), ALTERNATE horizontal (left/right).
 * SwipeDismissController names them VERTICAL and HORIZONTAL.
 */
public enum Axis {
    NONE,
    STANDARD,
    ALTERNATE;

    public static final Axis VERTICAL = STANDARD, HORIZONTAL = ALTERNATE;
}
