package app.telemetry2;

/** The device profile service (31) that the Flutter tree builder takes. */
public final class DeviceProfile {
}
