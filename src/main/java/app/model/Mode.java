package app.model;

/** The three modes a cached entry is kept under; ModeIndex maps them to their stored index. */
public enum Mode {
    FIRST,
    SECOND,
    THIRD
}
