package app.update;

/** Told when a context update has been carried out on the main thread. */
public interface ContextUpdateListener {
    void onContextUpdateCompleted();
}
