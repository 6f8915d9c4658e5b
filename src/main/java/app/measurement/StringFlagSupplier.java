/*
 * Shared Supplier returning the zzb() string of the flag object from pb_2.b.e(), read afresh on
 * each call. Reading ConfigKeys.allSettings first makes sure ConfigKeys is initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.sb_2;

import java.util.List;

public final class StringFlagSupplier implements Supplier {
    public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((sb_2) pb_2.b.e()).zzb();
    }
}
