/*
 * Supplier that reads e() from jb_2.b.e(), cast to mb_2, on each call. It casts the result to int,
 * so a wider value keeps only its low 32 bits, and boxes it as Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.mb_2;

import java.util.List;

public final class IntFlagSupplierA implements Supplier {
    public static final IntFlagSupplierA INSTANCE = new IntFlagSupplierA();

    @Override
    public final Object get() {
        List list = ConfigKeys.allSettings;
        return Integer.valueOf((int) ((mb_2) jb_2.b.e()).e());
    }
}
