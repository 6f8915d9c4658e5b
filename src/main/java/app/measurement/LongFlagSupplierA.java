/*
 * Supplier that returns e() of the object obtained from cb_2.b.e(), cast to gb_2. The value is
 * read afresh on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.gb_2;

import java.util.List;

public final class LongFlagSupplierA implements Supplier {
    public static final LongFlagSupplierA INSTANCE = new LongFlagSupplierA();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((gb_2) cb_2.b.e()).e();
    }
}
