package events;

/** Kinds of the events that the host logs. */
public enum EventTypes implements logging.ScanHost {
    INPUT
}
