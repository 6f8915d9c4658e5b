package app.model;

/** An item that an item listener is told has changed. */
public interface RequestSpec {
}
