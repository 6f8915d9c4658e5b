/*
 * Singleton Supplier. get first reads ConfigKeys.allSettings, which loads that class, then returns
 * a value fetched through a chain of accessors.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.nd_2;
import com.google.android.gms.internal.measurement.qd_2;

import java.util.List;

public final class FlagSupplier2 implements Supplier {
    public static final FlagSupplier2 INSTANCE = new FlagSupplier2();

    @Override
    public final Object get() {
        List entries = ConfigKeys.allSettings;
        return ((qd_2)nd_2.b.e()).e();
    }
}
