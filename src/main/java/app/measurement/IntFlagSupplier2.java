package app.measurement;

import com.google.android.gms.internal.measurement.bc_2;
import com.google.android.gms.internal.measurement.fc_2;

import java.util.List;

public final class IntFlagSupplier2 implements Supplier {
    public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((fc_2) bc_2.b.e()).zzd();
    }
}
