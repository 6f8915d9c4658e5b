/*
 * Shared singleton Supplier whose get() touches ConfigKeys.dynamicAppIdPrecompute, then returns
 * e() from the pe_2 that me_2.b.e() yields; this class caches nothing itself.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.me_2;
import com.google.android.gms.internal.measurement.pe_2;

import java.util.List;

public final class ProtoFlagSupplier implements Supplier {
    public static final ProtoFlagSupplier INSTANCE = new ProtoFlagSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigKeys is initialised
        List flags = ConfigKeys.dynamicAppIdPrecompute;
        return ((pe_2) me_2.b.e()).e();
    }
}
