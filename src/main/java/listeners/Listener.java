package listeners;

/** A listener (app.sync6.NoOpListener is the one that does nothing). */
public interface Listener {
}
