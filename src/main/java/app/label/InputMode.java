package app.label;

/** The kind of input an input mask accepts. */
public enum InputMode {
    ANY,
    EDITABLE,
    LITERAL,
    DECIMAL,
    COMPACT
}
