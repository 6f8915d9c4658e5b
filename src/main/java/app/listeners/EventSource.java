package app.listeners;

/** A source of events; its listeners are told each one. */
public interface EventSource {
    interface Listener {
        void onEvent(Event event);
    }
}
