/*
 * Singleton Supplier whose get() returns the string read from a measurement flag source; INSTANCE
 * is the only instance this code creates.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.uc_2;
import com.google.android.gms.internal.measurement.xc_2;

import java.util.List;

public final class ConfigStringValueSupplier implements Supplier {

    public static final ConfigStringValueSupplier INSTANCE = new ConfigStringValueSupplier();

    @Override
    public final Object get() {
        List allFlags = ConfigKeys.allFlags;
        return ((xc_2) uc_2.b.e()).zzc();
    }
}
