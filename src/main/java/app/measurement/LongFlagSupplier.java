/*
 * Singleton Supplier that returns zzf() from the object pb_2.b.e() yields, cast to sb_2. It first
 * reads ConfigKeys.allSettings so that ConfigKeys is initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.sb_2;

import java.util.List;

public final class LongFlagSupplier implements Supplier {

    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final java.lang.Object get() {
        final List<String> allSettings = ConfigKeys.allSettings;
        return ((sb_2) pb_2.b.e()).zzf();
    }
}
