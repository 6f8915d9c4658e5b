/*
 * Stateless singleton Supplier. get reads the value again on every call and returns the zzb result
 * unchanged as an Object, with no caching here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.measurement.tc_2;

import java.util.List;

public final class ListSupplier implements Supplier {
    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        // Reading ConfigKeys makes sure its flags are initialized.
        List flags = ConfigKeys.allFlags;
        return ((sc_2) tc_2.b.e()).zzb();
    }
}
