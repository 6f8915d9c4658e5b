package app.listeners;

/** An event an EventSource hands to its listeners. */
public class Event {
}
