package app.window;

/** Where an event's touch points come from (a touch target or a list of points). */
public interface PointSource {
}
