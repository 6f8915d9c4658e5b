package app.permission2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/** Follows the host's activities: time spent in background goes to the time listeners. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public interface Listener {
        void onUpdate();
    }

    public interface StateListener {
    }

    public interface TimeListener {
        void onBackgroundTime(long time);
    }

    public interface LifecycleListener {
        void update();

        void clear();

        Long getForegroundTime();
    }

    public static ActivityTracker instance;
    public ArrayList<StateListener> stateListeners = new ArrayList<>();
    public ArrayList<TimeListener> timeListeners = new ArrayList<>();
    public ArrayList<Listener> listeners = new ArrayList<>();
    public final ArrayList<LifecycleListener> lifecycleListeners = new ArrayList<>();
    public int started;
    public long backgroundSince;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public void register(LifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public void unregister(LifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && backgroundSince > 0) {
            long time = System.currentTimeMillis() - backgroundSince;
            backgroundSince = 0;
            for (TimeListener listener : new ArrayList<>(timeListeners)) {
                listener.onBackgroundTime(time);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            backgroundSince = System.currentTimeMillis();
            for (LifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
                listener.update();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BackgroundExecutor.getInstance().executor.execute(new ListenerNotifier(this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
