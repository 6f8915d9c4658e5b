/*
 * Singleton Supplier whose get() returns a value read through the yd_2.b holder, cast to xd_2, on
 * every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.xd_2;
import com.google.android.gms.internal.measurement.yd_2;

import java.util.List;

public final class TrackingProvider implements Supplier {

    public static final TrackingProvider INSTANCE = new TrackingProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((xd_2) yd_2.b.e()).zzd();
    }
}
