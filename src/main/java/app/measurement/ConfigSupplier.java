/*
 * Provides through the shared INSTANCE a Supplier whose get returns zzb() of the object from
 * le_2.b.e(), cast to ke_2; each call reads it again rather than caching it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.le_2;

import java.util.List;

public final  class ConfigSupplier implements Supplier {

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();


    @Override
    public final Object get() {
        List settings = ConfigKeys.allSettings;
        return ((ke_2) le_2.b.e()).zzb();
    }
}
