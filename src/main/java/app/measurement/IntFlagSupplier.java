/*
 * Singleton Supplier that returns k() from the object ib_2.b.e() yields, cast to hb_2. It first
 * reads ConfigKeys.allSettings so that ConfigKeys is initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class IntFlagSupplier implements Supplier {

    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final java.lang.Object get() {
        final List<String> allSettings = ConfigKeys.allSettings;
        return ((hb_2) ib_2.b.e()).k();
    }
}
