package com.google.android.gms.internal.vision;

/** The time-zone source that settings.LocaleProvider keeps (the first commit names it only as a type). */
public final class m3_2 {

    /** The number a configuration operand's text holds. */
    public static Double s(String text) {
        return Double.valueOf(text);
    }
}
