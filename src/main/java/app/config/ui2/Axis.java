package app.config.ui2;

/** The axis a swipe panel moves on: STANDARD is vertical (top/bottom), ALTERNATE horizontal (left/right). */
public enum Axis {
    NONE,
    STANDARD,
    ALTERNATE
}
