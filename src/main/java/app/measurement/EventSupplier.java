/*
 * Singleton Supplier whose get() returns a value read through the fe_2.b holder, cast to je_2, on
 * every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fe_2;
import com.google.android.gms.internal.measurement.je_2;

import java.util.List;

public final class EventSupplier implements Supplier {

    public static final EventSupplier INSTANCE = new EventSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((je_2) fe_2.b.e()).zzb();
    }
}
