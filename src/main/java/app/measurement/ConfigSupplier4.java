/*
 * A stateless Supplier shared through instance. Its get first reads ConfigKeys.allSettings, which
 * initializes ConfigKeys before the value is fetched and returned.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.yc_2;
import com.google.android.gms.internal.measurement.zc_2;

import java.util.List;

public final class ConfigSupplier4 implements Supplier {
    public static final ConfigSupplier4 instance = new ConfigSupplier4();

    @Override
    public final Object get() {
        List<ConfigFlag<?>> allFlags = ConfigKeys.allSettings;
        return ((yc_2) zc_2.b.e()).e();
    }
}
