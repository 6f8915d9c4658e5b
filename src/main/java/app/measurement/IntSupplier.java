/*
 * Stateless singleton Supplier. get reads the value again on every call, casts it to int and
 * returns it boxed, because Supplier.get returns Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class IntSupplier implements Supplier {
    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object get() {
        // Reading ConfigKeys makes sure its flags are initialized.
        List flags = ConfigKeys.allFlags;
        return (int) ((hb_2) ib_2.b.e()).J();
    }
}
