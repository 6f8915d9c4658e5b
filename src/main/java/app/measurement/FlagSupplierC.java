/*
 * Supplier that returns zzb() of the object obtained from ub_2.b.e(), cast to tb_2. The value is
 * read afresh on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.ub_2;

import java.util.List;

public final class FlagSupplierC implements Supplier {
    public static final FlagSupplierC INSTANCE = new FlagSupplierC();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((tb_2) ub_2.b.e()).zzb();
    }
}
