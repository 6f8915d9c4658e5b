package app.measurement;

import com.google.android.gms.internal.measurement.gc_2;
import com.google.android.gms.internal.measurement.hc_2;

import java.util.List;

public final class SecondaryConfigSupplier implements Supplier {
    public static final SecondaryConfigSupplier instance = new SecondaryConfigSupplier();

    @Override
    public final Object get() {
        List<ConfigFlag<?>> allFlags = ConfigKeys.allSettings;
        return ((gc_2) hc_2.b.e()).zzb();
    }
}
