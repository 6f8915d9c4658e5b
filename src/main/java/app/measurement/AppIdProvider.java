/*
 * Singleton Supplier whose get() returns a value from the ib_2.b holder, cast to hb_2, on every
 * call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class AppIdProvider implements Supplier {

    public static final AppIdProvider INSTANCE = new AppIdProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return ((hb_2) ib_2.b.e()).B();
    }
}
