/*
 * Base ComponentCallbacks2 that logs configuration changes, low-memory and trim-memory
 * notifications at debug level through ComponentCallbacksHandler's logger; onLowMemory is final,
 * while the other two can be overridden.
 */
package app.agent;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public abstract class BaseComponentCallbacks implements ComponentCallbacks2 {
    public void onConfigurationChanged(Configuration newConfig) {
        ComponentCallbacksHandler.LOG.logMessage('d', "onConfigurationChanged new configuration %s", newConfig);
    }

    public final void onLowMemory() {
        ComponentCallbacksHandler.LOG.logMessage('d', "onLowMemory");
    }

    public void onTrimMemory(int level) {
        ComponentCallbacksHandler.LOG.logMessage('d', "On onTrimMemory level %d", level);
    }
}
