package app.markers;

/**
 * Declares no members; implementing it only tags a type.
 */
public interface EmptyMarkerB {}
