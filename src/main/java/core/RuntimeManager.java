package core;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;

import app.controls.AppContext;
import app.display.BitmapLoader;

/** The running host's view registry and user-interaction clock; activity, images and settings come from AppContext. */
public final class RuntimeManager {
    private static final RuntimeManager INSTANCE = new RuntimeManager();

    /** The input views on screen, each listed once. */
    public final ArrayList<RegisteredView> views = new ArrayList<>();
    /** When the user last interacted with a view (elapsed realtime, ms); 0 before any. */
    public long lastInteraction;

    public static RuntimeManager getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return AppContext.getInstance().getString(key, null);
    }

    public BitmapLoader getImageLoader() {
        return AppContext.getInstance().getImageLoader();
    }

    public Activity getCurrentActivity() {
        return AppContext.getInstance().getActivity();
    }

    public void notifyInteraction(View view) {
        lastInteraction = SystemClock.elapsedRealtime();
    }
}
