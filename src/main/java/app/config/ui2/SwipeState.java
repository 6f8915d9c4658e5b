package app.config.ui2;

/** The direction of a swipe. */
public enum SwipeState {
    NONE,
    UP,
    DOWN,
    LEFT,
    RIGHT
}
