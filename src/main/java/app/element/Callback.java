package app.element;

/** An interface that ActivityTracker names; no caller reaches the tracker through it, so it declares nothing here. */
public interface Callback {
}
