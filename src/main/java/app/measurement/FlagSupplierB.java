/*
 * Supplier that returns zzd() of the object obtained from md_2.b.e(), cast to ld_2. The value is
 * read afresh on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ld_2;
import com.google.android.gms.internal.measurement.md_2;

import java.util.List;

public final class FlagSupplierB implements Supplier {
    public static final FlagSupplierB INSTANCE = new FlagSupplierB();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((ld_2) md_2.b.e()).zzd();
    }
}
