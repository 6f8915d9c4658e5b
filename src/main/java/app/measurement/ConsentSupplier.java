/*
 * Supplies one shared value on demand as a Supplier: it first forces ConfigKeys to load, then
 * returns the value read through sd_2.b.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.sd_2;

import java.util.List;

public final class ConsentSupplier implements Supplier {
    public static final ConsentSupplier INSTANCE = new ConsentSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigKeys is initialized
        List list = ConfigKeys.allSettings;
        return ((rd_2) sd_2.b.e()).zzb();
    }
}
