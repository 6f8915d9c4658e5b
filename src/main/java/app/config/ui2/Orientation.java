package app.config.ui2;

/**
 * The edge a swipe panel starts from: top/bottom on the STANDARD axis, left/right on the ALTERNATE one
 * (SearchState's "top", "bottom", "left", "right"). SwipeDismissController names them TOP, BOTTOM, LEFT, RIGHT.
 */
public enum Orientation {
    NONE,
    STANDARD_START,
    STANDARD_END,
    ALTERNATE_START,
    ALTERNATE_END;

    public static final Orientation TOP = STANDARD_START, BOTTOM = STANDARD_END, LEFT = ALTERNATE_START,
        RIGHT = ALTERNATE_END;
}
