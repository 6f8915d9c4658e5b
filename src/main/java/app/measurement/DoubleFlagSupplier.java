/*
 * Singleton Supplier that returns zzb() from the object nc_2.b.e() yields, cast to mc_2. Reading
 * ConfigKeys.allSettings first ensures ConfigKeys is initialized before the lookup.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.internal.measurement.nc_2;

import java.util.List;

public final class DoubleFlagSupplier implements Supplier {

    public static final DoubleFlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final java.lang.Object get() {
        final List<String> allSettings = ConfigKeys.allSettings;
        return ((mc_2) nc_2.b.e()).zzb();
    }
}
