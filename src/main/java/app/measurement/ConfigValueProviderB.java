/*
 * Shared Supplier instance whose get returns zzb() on the object from md_2.b.e(), cast to ld_2.
 * ConfigValueProviderD reads zzc from the same source.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ld_2;
import com.google.android.gms.internal.measurement.md_2;

import java.util.List;

public final class ConfigValueProviderB
implements Supplier {
    public static final ConfigValueProviderB INSTANCE = new ConfigValueProviderB();

    public final Object get() {
        // reading the flag list makes sure ConfigKeys is initialized
        List allFlags = ConfigKeys.allFlags;
        return ((ld_2)md_2.b.e()).zzb();
    }
}
