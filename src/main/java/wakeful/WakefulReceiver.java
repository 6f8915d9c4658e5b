/*
 * Starts a service while holding a partial wake lock that the service releases when done.
 * startWakefulService tags the intent with a positive id and keeps the lock in a static map under
 * it; completeWakefulIntent reads the id back, then releases and removes the lock, both under the
 * map's monitor.
 */
package wakeful;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakefulReceiver extends BroadcastReceiver {
    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    public static int lockCounter = 1;

    public static void startWakefulService(Context context, Intent intent) {
        synchronized (wakeLocks) {
            int i = lockCounter;
            int i2 = i + 1;
            lockCounter = i2;
            // Keeps ids positive: after Integer.MAX_VALUE the next value wraps negative and is
            // reset to 1, so 0 never marks a real lock.
            if (i2 <= 0) {
                lockCounter = 1;
            }
            intent.putExtra("androidx.contentpager.content.wakelockid", i);
            ComponentName startService = context.startService(intent);
            if (startService == null) {
                return;
            }
            // Level 1 is PARTIAL_WAKE_LOCK; without reference counting one release frees it, and
            // it expires after 60 seconds regardless.
            PowerManager.WakeLock newWakeLock = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "androidx.core:wake:" + startService.flattenToShortString());
            newWakeLock.setReferenceCounted(false);
            newWakeLock.acquire(60000L);
            wakeLocks.put(i, newWakeLock);
        }
    }

    /** The service is done with the intent that startWakefulService sent: its wake lock is released. */
    public static boolean completeWakefulIntent(Intent intent) {
        int id = intent.getIntExtra("androidx.contentpager.content.wakelockid", 0);
        if (id == 0) {
            return false;
        }
        synchronized (wakeLocks) {
            PowerManager.WakeLock wakeLock = wakeLocks.get(id);
            if (wakeLock != null) {
                wakeLock.release();
                wakeLocks.remove(id);
            }
            return true;
        }
    }
}
