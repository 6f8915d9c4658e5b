/*
 * Shared Supplier instance whose get returns e() on the object from bb_2.b.e(), cast to ab_2, so
 * callers can read that value lazily.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.bb_2;

import java.util.List;

public final class ConfigValueProviderC
implements Supplier {
    public static final ConfigValueProviderC INSTANCE = new ConfigValueProviderC();

    public final Object get() {
        // reading the flag list makes sure ConfigKeys is initialized
        List allFlags = ConfigKeys.allFlags;
        return ((ab_2)bb_2.b.e()).e();
    }
}
