package app.config.ui2;

/** The edge a swipe panel starts from: top/bottom on the STANDARD axis, left/right on the ALTERNATE one. */
public enum Orientation {
    NONE,
    STANDARD_START,
    STANDARD_END,
    ALTERNATE_START,
    ALTERNATE_END
}
