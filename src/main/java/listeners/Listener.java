package listeners;

/** Marker type of the sync listeners. */
public interface Listener {
}
