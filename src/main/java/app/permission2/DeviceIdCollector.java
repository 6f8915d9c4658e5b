/*
 * Supplies a persistent device identifier as a collector value. It reads the stored id from Prefs
 * and, when none is stored, generates a random UUID and saves it so later calls return the same
 * id. The id is logged and returned, or null is returned when no Prefs instance exists.
 */
package app.permission2;

import java.util.Locale;
import java.util.UUID;

public final class DeviceIdCollector extends Collector {
    public DeviceIdCollector(StateValue stateValue, CollectorConfig collectorConfig) {
        super(stateValue, collectorConfig);
    }

    @Override
    public final CollectorKey getType() {
        return CollectorKeys.DEVICE_ID;
    }

    @Override
    public final Object collect() {
        String deviceId;
        // Throws NullPointerException here if config is null, before storage is touched.
        this.config.getClass();
        Prefs storage = Prefs.getInstance();
        String result;
        if (storage == null) {
            deviceId = null;
            Logger2.error("Storage is null");
        } else {
            Prefs.PrefKey key = Prefs.PrefKey.DEVICE_ID;
            String storedId = Prefs.getString(key, null);
            if (storedId == null) {
                // No stored id yet: generate one and persist it
                String uuid = UUID.randomUUID().toString();
                storage.putString(key, uuid);
                deviceId = uuid;
            } else {
                deviceId = storedId;
            }
        }
        result = deviceId;
        Logger2.info(String.format(Locale.US, "Collectors > Device id : %s", result));
        return result;
    }
}
