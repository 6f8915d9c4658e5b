/*
 * Shared Supplier instance whose get returns zzb() on the object from ic_2.b.e(), cast to lc_2, so
 * callers can read that value lazily.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ic_2;
import com.google.android.gms.internal.measurement.lc_2;

import java.util.List;

public final class ConfigValueProviderA
implements Supplier {
    public static final ConfigValueProviderA INSTANCE = new ConfigValueProviderA();

    public final Object get() {
        // reading the flag list makes sure ConfigKeys is initialized
        List allFlags = ConfigKeys.allFlags;
        return ((lc_2)ic_2.b.e()).zzb();
    }
}
