package telemetry;

/** A stored event itself, as the store hands it back. */
public interface PageInfo {
}
