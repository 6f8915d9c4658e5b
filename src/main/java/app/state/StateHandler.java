package app.state;

/** Keeps the view-mode state of a component (visible, enabled, active). */
public interface StateHandler {
}
