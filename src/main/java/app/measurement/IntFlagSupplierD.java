/*
 * Supplier that reads zzc() from yd_2.b.e(), cast to xd_2, on each call. It casts the result to
 * int, so a wider value keeps only its low 32 bits, and boxes it as Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.xd_2;
import com.google.android.gms.internal.measurement.yd_2;

import java.util.List;

public final class IntFlagSupplierD implements Supplier {
    public static final IntFlagSupplierD INSTANCE = new IntFlagSupplierD();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return Integer.valueOf((int) ((xd_2) yd_2.b.e()).zzc());
    }
}
