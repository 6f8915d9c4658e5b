package records;

/** The envelope that carries one messaging client event (messaging.RemoteMessageEncoder writes it as field 1). */
public final class EventEnvelope {
    public final EventRecord record;

    public EventEnvelope(EventRecord record) {
        this.record = record;
    }
}
