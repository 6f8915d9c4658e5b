package messaging;

import records.EventEnvelope;

/** The request that messaging.NotificationEncoder writes: the event envelope it carries. */
public final class RequestState {
    private final EventEnvelope envelope;

    public RequestState(EventEnvelope envelope) {
        this.envelope = envelope;
    }

    public EventEnvelope getEnvelope() {
        return envelope;
    }
}
