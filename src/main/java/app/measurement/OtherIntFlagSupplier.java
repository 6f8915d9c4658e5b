/*
 * Supplies one flag value, read from the provider on each call to get(). The shared INSTANCE holds
 * no state of its own.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.ee_2;

import java.util.List;

public final class OtherIntFlagSupplier implements Supplier {
    public static final OtherIntFlagSupplier INSTANCE = new OtherIntFlagSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((de_2) ee_2.b.e()).zzc();
    }
}
