/*
 * Singleton Supplier whose get() reads a value from a measurement flag source and returns it cast
 * to int, boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class ConfigIntValueSupplier implements Supplier {

    public static final ConfigIntValueSupplier INSTANCE = new ConfigIntValueSupplier();

    @Override
    public final Object get() {
        List allFlags = ConfigKeys.allFlags;
        return (int) ((hb_2) ib_2.b.e()).m();
    }
}
