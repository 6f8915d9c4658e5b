package app.observer;

/** Told of a watched content value through the subscriber that holds it (CountReading.Listener). */
public interface ContentChangeListener {
}
