/*
 * Stateless Supplier shared through INSTANCE that repeats its lookup on every get call, because
 * nothing is cached in this class, and returns the result boxed as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class ConfigDoubleFlag implements Supplier {
    public static final ConfigDoubleFlag INSTANCE = new ConfigDoubleFlag();

    @Override
    public final Object get() {
        // Loads ConfigKeys before the flag is read.
        List settings = ConfigKeys.allSettings;
        return ((hb_2) ib_2.b.e()).D();
    }
}
