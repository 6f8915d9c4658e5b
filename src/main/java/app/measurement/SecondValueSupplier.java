/*
 * Shared stateless Supplier: get first reads ConfigKeys.allSettings, which initializes ConfigKeys
 * on first use, then returns zzb() from ee_2.b.e() cast to de_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.ee_2;

import java.util.List;

public final class SecondValueSupplier implements Supplier {
    public static final SecondValueSupplier INSTANCE = new SecondValueSupplier();

    @Override
    public final Object get() {
        List settings = ConfigKeys.allSettings;
        return ((de_2) ee_2.b.e()).zzb();
    }
}
