/*
 * Shared stateless Supplier: get first reads ConfigKeys.allSettings, which initializes ConfigKeys
 * on first use, then returns zzb() from ob_2.b.e() cast to nb_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.nb_2;
import com.google.android.gms.internal.measurement.ob_2;

import java.util.List;

public final class ThirdValueSupplier implements Supplier {
    public static final ThirdValueSupplier INSTANCE = new ThirdValueSupplier();

    @Override
    public final Object get() {
        List settings = ConfigKeys.allSettings;
        return ((nb_2) ob_2.b.e()).zzb();
    }
}
