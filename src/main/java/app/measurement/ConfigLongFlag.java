/*
 * Stateless Supplier shared through INSTANCE that repeats its lookup on every get call and returns
 * the zzg() result unconverted, so callers must cast it themselves.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.sb_2;

import java.util.List;

public final class ConfigLongFlag implements Supplier {
    public static final ConfigLongFlag INSTANCE = new ConfigLongFlag();

    @Override
    public final Object get() {
        // Loads ConfigKeys before the flag is read.
        List settings = ConfigKeys.allSettings;
        return ((sb_2) pb_2.b.e()).zzg();
    }
}
