/*
 * Shared stateless Supplier: get first reads ConfigKeys.allSettings, which initializes ConfigKeys
 * on first use, then returns e() from hd_2.b.e() cast to kd_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hd_2;
import com.google.android.gms.internal.measurement.kd_2;

import java.util.List;

public final class FirstValueSupplier implements Supplier {
    public static final FirstValueSupplier INSTANCE = new FirstValueSupplier();

    @Override
    public final Object get() {
        List settings = ConfigKeys.allSettings;
        return ((kd_2) hd_2.b.e()).e();
    }
}
