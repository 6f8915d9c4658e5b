/*
 * Ordinal-to-case tables for switching over the d3.e_2 and fd_2 enums. A switch indexes a table
 * with the constant's ordinal() and branches on the small int stored there. Each table is sized by
 * values().length, so every constant has a slot, and slots for unlisted constants stay 0.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fd_2;

public final class MeasurementSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$d3$e_2 = new int[com.google.android.gms.internal.measurement.d3.e_2.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$fd_2;

    static {
        // Each assignment sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError, leaves its slot 0 and lets the remaining entries still load.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$d3$e_2[com.google.android.gms.internal.measurement.d3.e_2.c.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$d3$e_2[com.google.android.gms.internal.measurement.d3.e_2.d.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$d3$e_2[com.google.android.gms.internal.measurement.d3.e_2.e.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$d3$e_2[com.google.android.gms.internal.measurement.d3.e_2.f.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        // Case numbers follow listing order, not ordinal order: here e gets 3 and d gets 4.
        $SwitchMap$com$google$android$gms$internal$measurement$fd_2 = new int[fd_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$fd_2[fd_2.a_5.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$fd_2[fd_2.b.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$fd_2[fd_2.e.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$fd_2[fd_2.d.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
    }
}
