/*
 * Supplier that returns e() of the object obtained from zd_2.b.e(), cast to ce_2, on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ce_2;
import com.google.android.gms.internal.measurement.zd_2;

public final class FlagSupplierG implements Supplier {
    public static final FlagSupplierG INSTANCE = new FlagSupplierG();

    @Override
    public final Object get() {
        return ((ce_2) zd_2.b.e()).e();
    }
}
