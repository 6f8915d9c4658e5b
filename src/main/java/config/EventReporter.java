package config;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.HashSet;

/**
 * The agent's snapshot settings (SessionModule registers it as a config listener): whether
 * snapshots are taken ("takeSnapshot", which lite mode turns off) and whether the device info
 * reports it.
 */
public final class EventReporter implements ConfigConsumer {
    public static final Logger2 LOG = LoggerProvider.getLogger(EventReporter.class);

    public final telemetry.DeviceInfo deviceInfo;
    public volatile boolean takeSnapshot = true;

    public EventReporter(telemetry.DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void applyConfiguration(Config config) {
        takeSnapshot = (Boolean) config.getOrDefault(Boolean.TRUE, "takeSnapshot");
        deviceInfo.put(takeSnapshot, "takeSnapshot");
        LOG.logMessage('d', "takeSnapshot=%s", takeSnapshot);
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }
}
