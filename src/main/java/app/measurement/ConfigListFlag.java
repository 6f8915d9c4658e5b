/*
 * Stateless Supplier shared through INSTANCE that repeats its lookup on every get call and returns
 * whatever zzc() yields, with no conversion or caching here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fe_2;
import com.google.android.gms.internal.measurement.je_2;

import java.util.List;

public final class ConfigListFlag implements Supplier {
    public static final ConfigListFlag INSTANCE = new ConfigListFlag();

    @Override
    public final Object get() {
        // Loads ConfigKeys before the flag is read.
        List settings = ConfigKeys.allSettings;
        return ((je_2) fe_2.b.e()).zzc();
    }
}
