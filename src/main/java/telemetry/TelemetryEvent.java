package telemetry;

/** A captured event that is sent as JSON text. */
public interface TelemetryEvent {

    String toJsonString();
}
