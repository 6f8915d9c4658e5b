/*
 * Supplies one flag value, read from the flag provider on each call to get(). The shared INSTANCE
 * holds no state of its own.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ad_2;
import com.google.android.gms.internal.measurement.dd_2;

import java.util.List;

public final class BooleanFlagSupplier implements Supplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((dd_2) ad_2.b.e()).e();
    }
}
