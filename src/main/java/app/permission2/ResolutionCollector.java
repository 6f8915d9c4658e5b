/*
 * Reports the default display's size as a "width*height" string. It reaches the window service
 * through the application context from ContextHolder, then logs and returns the value.
 */
package app.permission2;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

import app.context2.ContextHolder;

public final class ResolutionCollector extends Collector {
    public ResolutionCollector(StateValue stateValue, CollectorConfig collectorConfig) {
        super(stateValue, collectorConfig);
    }

    @Override
    public final CollectorKey getType() {
        return CollectorKeys.RESOLUTION;
    }

    @Override
    public final Object collect() {
        this.config.getClass();
        // Point starts at 0,0, so a missing window manager or display yields "0*0" rather than an
        // error.
        Point point = new Point();
        WindowManager windowManager = (WindowManager) ContextHolder.getInstance().getAppContext().getSystemService("window");
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getSize(point);
            }
        }
        // Locale.US keeps the digits ASCII; for example, a 1080 by 2340 display gives "1080*2340".
        String resolution = String.format(Locale.US, "%d*%d", new Object[]{Integer.valueOf(point.x), Integer.valueOf(point.y)});
        Logger2.info(String.format("Collectors > Resolution: %s", new Object[]{resolution}));
        return resolution;
    }
}
