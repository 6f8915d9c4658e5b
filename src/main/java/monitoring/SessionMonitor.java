package monitoring;

/** The monitor that the service registry holds for configuration sessions. */
public interface SessionMonitor {
}
