/*
 * Collector reporting free space on the device's data partition: free blocks times block size,
 * logged, then passed through ColorUtils.formatMegabytes.
 */
package app.permission2;

import android.os.Environment;
import android.os.StatFs;

import color.ColorUtils;

import java.util.Locale;

public final class FreeMemoryCollector extends BaseCollector {
    public FreeMemoryCollector(StateValue stateValue, CollectorConfig config) {
        super(stateValue, config);
    }

    @Override
    public final CollectorKey getType() {
        return CollectorKeys.DEVICE_FREE_MEMORY;
    }

    @Override
    public final Object collect() {
        // Throws NullPointerException here if context is null.
        context.getClass();

        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // For example 1,000,000 free blocks of 4096 bytes gives 4,096,000,000; the long product is
        // widened to double.
        double bytesAvailable = statFs.getFreeBlocksLong() * statFs.getBlockSizeLong();

        String memory =
                String.format(Locale.US, "Collectors > Device free memory: %f", bytesAvailable);

        Logger2.debug(memory);

        return ColorUtils.formatMegabytes(bytesAvailable);
    }
}
