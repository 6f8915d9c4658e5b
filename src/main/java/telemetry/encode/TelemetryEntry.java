package telemetry.encode;

import app.model.Mode;

/** Where an event goes: the backend's key and the delivery mode, the event store's row key. */
public interface TelemetryEntry {
    String getKey();

    Mode getMode();
}
