/*
 * Singleton Supplier that returns zzb() from the object nd_2.b.e() yields, cast to qd_2. It first
 * reads ConfigKeys.allSettings so that ConfigKeys is initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.nd_2;
import com.google.android.gms.internal.measurement.qd_2;

import java.util.List;

public final class StringFlagSupplier2 implements Supplier {

    public static final StringFlagSupplier2 INSTANCE = new StringFlagSupplier2();

    @Override
    public final java.lang.Object get() {
        final List<String> allSettings = ConfigKeys.allSettings;
        return ((qd_2) nd_2.b.e()).zzb();
    }
}
