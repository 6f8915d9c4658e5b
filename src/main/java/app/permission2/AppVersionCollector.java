/*
 * Reports the app's own version name, read from PackageManager for the app's package, as the
 * APP_VERSION collector value.
 */
package app.permission2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.context2.ContextHolder;

import java.util.Locale;

public final class AppVersionCollector extends Collector {
    public AppVersionCollector(StateValue stateValue, CollectorConfig config) {
        super(stateValue, config);
    }

    @Override
    public final CollectorKey getType() {
        return CollectorKeys.APP_VERSION;
    }

    @Override
    public final Object collect() {
        PackageManager packManager;
        PackageInfo packInfo;

        String verName = null;
        // A NameNotFoundException is only logged, so verName stays null. collect then returns
        // null, and the debug line below prints "null" for it.
        try {
            packManager = ContextHolder.getInstance().getAppContext().getPackageManager();
            packInfo = null;
            if (packManager != null)
                packInfo = packManager.getPackageInfo(ContextHolder.getInstance().getAppContext().getPackageName(), 0);
            if (packInfo != null)
                verName = packInfo.versionName;
            else
                Logger2.error("Context is null");
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(e.getMessage());
            Logger2.error("Context is null");
        }

        Logger2.debug(String.format(Locale.US, "Collectors > App version : %s", verName));

        return verName;
    }
}
