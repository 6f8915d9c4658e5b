/*
 * Stateless singleton Supplier. Each get call reads the value again and casts it to wd_2, and
 * nothing is cached in this class.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.td_2;
import com.google.android.gms.internal.measurement.wd_2;

import java.util.List;

public final class ConfigSupplier3 implements Supplier {
    public static final ConfigSupplier3 INSTANCE = new ConfigSupplier3();

    @Override
    public final Object get() {
        // Reading ConfigKeys makes sure its flags are initialized.
        List flags = ConfigKeys.allFlags;
        // The zzb result is returned as an Object, so callers must cast it to the type they
        // expect.
        return ((wd_2) td_2.b.e()).zzb();
    }
}
