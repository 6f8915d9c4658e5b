/*
 * Supplies one flag value, read from the provider on each get() and narrowed from long to int with
 * a plain cast.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class LongAsIntFlagSupplier implements Supplier {
    public static final LongAsIntFlagSupplier INSTANCE = new LongAsIntFlagSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        // Values outside int range wrap rather than fail, so 4294967297L becomes 1.
        return (int) ((hb_2) ib_2.b.e()).o();
    }
}
