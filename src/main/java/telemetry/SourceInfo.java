package telemetry;

/** What a stored event was kept under (event.EventKey is the one kind). */
public interface SourceInfo {
}
