/*
 * Supplies one shared configuration value on demand: it forces ConfigKeys to load, then returns
 * the value read through vb_2.b.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.vb_2;
import com.google.android.gms.internal.measurement.yb_2;

import java.util.List;

public final class ConfigSupplier2 implements Supplier {
    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigKeys is initialized
        List list = ConfigKeys.allSettings;
        return ((yb_2) vb_2.b.e()).zzb();
    }
}
