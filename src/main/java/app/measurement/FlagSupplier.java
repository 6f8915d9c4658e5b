/*
 * Provides through the shared INSTANCE a Supplier whose get returns zzb() of the object from
 * uc_2.b.e(), cast to xc_2; nothing is cached between calls.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.uc_2;
import com.google.android.gms.internal.measurement.xc_2;

import java.util.List;

public final class FlagSupplier implements Supplier {

    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        List settings = ConfigKeys.allSettings;
        return ((xc_2) uc_2.b.e()).zzb();
    }
}
