/*
 * Shared singleton Supplier whose get() touches ConfigKeys.dynamicAppIdPrecompute, then returns
 * zzb() from the rc_2 that oc_2.b.e() yields; this class caches nothing itself.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.oc_2;
import com.google.android.gms.internal.measurement.rc_2;

import java.util.List;

public final class BatchFlagSupplier implements Supplier {
    public static final BatchFlagSupplier INSTANCE = new BatchFlagSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigKeys is initialised
        List flags = ConfigKeys.dynamicAppIdPrecompute;
        return ((rc_2) oc_2.b.e()).zzb();
    }
}
