package app.task;

/** A listener that a Dispatcher adds and calls on its executor. */
public interface BorderAttributesHolder {
}
