package app.math;

/** The action the user took: confirm or cancel. */
public enum ActionType {
    CONFIRM,
    CANCEL
}
