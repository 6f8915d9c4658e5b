/*
 * Lazily loads one SharedPreferences through a PreferencesLoadTask and keeps it in a static field,
 * so later calls get the cached object.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import callables.CallableRunner;

public final class PreferencesHolder {
    public static SharedPreferences instance = null;

    public static SharedPreferences getPreferences(Context context) throws Exception {
        // Holding SharedPreferences.class around the check and the assignment keeps concurrent
        // first callers of this method from both running the load.
        synchronized (SharedPreferences.class) {
            if (instance == null) {
                PreferencesLoadTask task = new PreferencesLoadTask(context);
                SharedPreferences prefs = CallableRunner.run(task);
                // If run throws, instance stays null and the exception propagates, so the next
                // call retries the load.
                instance = prefs;
            }
            return instance;
        }
    }
}
