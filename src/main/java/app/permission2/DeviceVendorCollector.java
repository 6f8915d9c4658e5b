/*
 * Collector that reports the device manufacturer from Build.MANUFACTURER under the device vendor
 * key, logging it at debug level each time it collects.
 */
package app.permission2;

import android.os.Build;

import java.util.Locale;

public final class DeviceVendorCollector extends Collector {
    
    public DeviceVendorCollector(StateValue stateValue, CollectorConfig config) {
        super(stateValue, config);
    }
    
    @Override
    public final CollectorKey getType() {
        return CollectorKeys.DEVICE_VENDOR;
    }
    
    @Override
    public final Object collect() {
        String vendor = Build.MANUFACTURER;
        Logger2.debug(String.format(Locale.US, "Collectors > Device vendor : %s", vendor));
        return vendor;
    }
}
