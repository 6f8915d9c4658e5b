/*
 * Supplier that returns zzb() of the object obtained from ac_2.b.e(), cast to zb_2, on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ac_2;
import com.google.android.gms.internal.measurement.zb_2;

public final class FlagSupplierE implements Supplier {
    public static final FlagSupplierE INSTANCE = new FlagSupplierE();

    @Override
    public final Object get() {
        return ((zb_2) ac_2.b.e()).zzb();
    }
}
