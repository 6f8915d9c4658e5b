/*
 * Declares the accessors that a measurement component needs: a clock, a context, an
 * AppMetadataCache, a logger and an r0_2.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import androidx.biometric.r0_2;

public interface AppComponentProvider {
    Clock getClock();

    Context getContext();

    AppMetadataCache getExecutor();

    AppLogger getLogger();

    r0_2 getSettings();
}
