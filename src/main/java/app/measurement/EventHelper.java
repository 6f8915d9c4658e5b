package app.measurement;

import app.client.ClientWrapper;

/** A helper of the engine's service client (owner): its reset timer (ConnectionResetTask) resets that client. */
public final class EventHelper extends ClientWrapper {
    public final MeasurementManager owner;

    public EventHelper(AppMeasurementImpl impl, MeasurementManager owner) {
        super(impl);
        this.owner = owner;
    }
}
