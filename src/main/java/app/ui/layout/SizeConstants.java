/*
 * Constants: intValue fixed at 0, and Unspecified built by r0_2.d from two NaN floats.
 */
package app.ui.layout;

import androidx.biometric.r0_2;

import kotlin.jvm.JvmInline;

@JvmInline
public final class SizeConstants {

    public static final int intValue;

    public static final long Unspecified;

    static {
        intValue = 0;
        Unspecified = r0_2.d(Float.NaN, Float.NaN);
    }
}
