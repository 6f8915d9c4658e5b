/*
 * Singleton Supplier that returns u() from the object ib_2.b.e() yields, cast to hb_2. It first
 * reads ConfigKeys.allSettings so that ConfigKeys is initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class UintFlagSupplier implements Supplier {

    public static final UintFlagSupplier INSTANCE = new UintFlagSupplier();

    @Override
    public final java.lang.Object get() {
        final List<String> allSettings = ConfigKeys.allSettings;
        return ((hb_2) ib_2.b.e()).u();
    }
}
