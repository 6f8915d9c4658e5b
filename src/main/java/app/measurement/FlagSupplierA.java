/*
 * Supplier that returns zzd() of the object obtained from gd_2.b.e(), cast to ed_2. The value is
 * read afresh on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ed_2;
import com.google.android.gms.internal.measurement.gd_2;

import java.util.List;

public final class FlagSupplierA implements Supplier {
    public static final FlagSupplierA INSTANCE = new FlagSupplierA();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((ed_2) gd_2.b.e()).zzd();
    }
}
