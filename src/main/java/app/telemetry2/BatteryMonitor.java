/*
 * Reports the device battery charge as a fraction, caching it so the system is queried at most
 * once a minute. getBatteryLevel reads the sticky battery-changed broadcast through a weakly held
 * application context. It stores the result and its timestamp in the two mutable fields.
 */
package app.telemetry2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class BatteryMonitor
{
    public static final Logger2 LOG;

    static
    {
        LOG = LoggerProvider.getLogger(BatteryMonitor.class );
    }

    /**
     * Cached fraction, or -1 when no reading has succeeded or the context is gone.
     */
    public float batteryLevel;
    /**
     * Starts at 0 so the first getBatteryLevel call always reads.
     */
    public long  lastUpdateMillis;
    public final WeakReference<Context> contextRef;

    public BatteryMonitor( @NonNull Application application )
    {
        this.batteryLevel = -1F;
        this.lastUpdateMillis = 0L;
        contextRef = new WeakReference<>( application );
    }

    @SuppressWarnings("WeakerAccess")
    public float getBatteryLevel()
    {
        long now = System.currentTimeMillis();
        // the level is refreshed at most once a minute
        if (now - lastUpdateMillis > 60000L)
        {
            // Stamped before reading, so a failed read also waits a full minute before the next
            // attempt.
            lastUpdateMillis = now;
            float level = -1;
            final Context context = contextRef.get();
            if (context != null)
            {
                // A null receiver returns the current sticky broadcast without registering
                // anything.
                Intent intent = context.registerReceiver( null, new IntentFilter( Intent.ACTION_BATTERY_CHANGED ) );
                if (intent != null)
                {
                    final int batteryLevel = intent.getIntExtra( BatteryManager.EXTRA_LEVEL, -1 );
                    final int batteryScale = intent.getIntExtra( BatteryManager.EXTRA_SCALE, -1 );
                    if (batteryLevel != -1 && batteryScale != -1)
                    {
                        // Example: level 45 with scale 100 gives 0.45.
                        level = (float) batteryLevel / batteryScale;
                    }
                }
            }
            this.batteryLevel = level;
            LOG.logMessage( 'd', "Battery level %f", this.batteryLevel );
        }
        return this.batteryLevel;
    }
}
