/*
 * Shared singleton Supplier whose get() touches ConfigKeys.dynamicAppIdPrecompute, then returns
 * zzc() from the mc_2 that nc_2.b.e() yields; this class caches nothing itself.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.internal.measurement.nc_2;

import java.util.List;

public final class ListFlagSupplier implements Supplier {
    public static final ListFlagSupplier INSTANCE = new ListFlagSupplier();

    @Override
    public final Object get() {
        // reading the field makes sure ConfigKeys is initialised
        List flags = ConfigKeys.dynamicAppIdPrecompute;
        return ((mc_2) nc_2.b.e()).zzc();
    }
}
