package model;

/** Callback types of the cached pages; a Listener is one chunk an app.cache3.DataSink stores. */
public final class Callback {
    public interface Listener {
    }
}
