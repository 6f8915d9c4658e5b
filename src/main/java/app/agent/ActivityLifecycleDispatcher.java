/*
 * Fans Android activity lifecycle callbacks out to two listener lists. loadedListeners receive the
 * create, start and resume events as ActivityEventListener, and stateListeners receive the pause,
 * stop and destroy events as ActivityStateListener. Each override first calls the base class so
 * the event is logged, then walks its list and notifies every listener. An exception from one
 * listener is caught and logged, so the remaining listeners still run. On resume it also updates
 * the shared ActivityTracker: it clears the detached flag, notifies the tracker's background
 * listeners on a return from the detached state, and clears the recorded fragment infos.
 */
package app.agent;

import android.app.Activity;
import android.os.Bundle;

import app.element.ActivityTracker;
import app.log2.LoggerProvider;
import app.log2.Logger2;
import color.ColorUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycleDispatcher extends BaseActivityLifecycleCallbacks {
    /**
     * Copy-on-write lists let listeners be added while a callback is iterating; each iterator
     * works on a snapshot, so a listener added during a dispatch only receives later events.
     */
    public final CopyOnWriteArrayList loadedListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList stateListeners = new CopyOnWriteArrayList();
    public static final Logger2 logger;
    /**
     * Tracker state shared with other code; it is read and written in onActivityResumed.
     */
    public final ActivityTracker activityState;

    public ActivityLifecycleDispatcher(ActivityTracker state) {
        activityState = state;
    }

    /**
     * Null listeners are ignored. Duplicates are not checked, so a listener added twice is
     * notified twice per event.
     */
    public final void addActivityListener(ActivityEventListener activityListener) {
        if (activityListener != null) {
            logger.logMessage('i', "New Activity loaded listener %s added", activityListener);
            loadedListeners.add(activityListener);
        }

    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);
        Iterator iterator = loadedListeners.iterator();

        while (iterator.hasNext()) {
            ActivityEventListener listener = (ActivityEventListener) iterator.next();

            try {
                // The activity is passed to the listener together with its display name from
                // ColorUtils.
                listener.onActivityNamed(activity, ColorUtils.getDisplayName(activity));
            } catch (Exception e) {
                logger.logThrowable('e', "Exception when notifying listener %s on activity created event", e, listener);
            }
        }

    }

    public final void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        Iterator iterator = stateListeners.iterator();

        while (iterator.hasNext()) {
            ActivityStateListener listener = (ActivityStateListener) iterator.next();

            try {
                ColorUtils.getDisplayName(activity);
                listener.onReset();
            } catch (Exception e) {
                logger.logThrowable('e', "Exception when notifying listener %s on activity destroyed event", e, listener);
            }
        }

    }

    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Iterator iterator = stateListeners.iterator();

        while (iterator.hasNext()) {
            ActivityStateListener listener = (ActivityStateListener) iterator.next();

            try {
                ColorUtils.getDisplayName(activity);
                listener.onActivityPaused(activity);
            } catch (Exception e) {
                logger.logThrowable('e', "Exception when notifying listener %s on activity paused event", e, listener);
            }
        }

    }

    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // The flag is captured before it is cleared so background listeners fire once per return
        // from the detached state; clearing it first would lose that event.
        boolean backgroundReset = activityState.detached;

        this.activityState.detached = false;

        if (backgroundReset) {
            // Each tracker listener is cast to BackgroundListener outside any try block, so an
            // entry of another type throws ClassCastException and stops the rest of the resume
            // handling.
            for(Object listener : activityState.listeners) {
                ((BackgroundListener) listener).onEvent(activityState);
            }
        }

        // Fragment infos are cleared on every resume, whether or not the loaded listeners are
        // notified below.
        activityState.fragmentInfos.clear();
        // Listeners are notified when the tracker reports started, or when this activity is not
        // the tracker's top activity. A resume of the current top activity while not started
        // notifies nobody.
        if (this.activityState.started || !activity.equals(activityState.getTopActivity())) {
            logger.logMessage('i', "setting window callback for activity %s", activity.getLocalClassName());

            Iterator iterator = loadedListeners.iterator();

            while (iterator.hasNext()) {
                ActivityEventListener listener = (ActivityEventListener) iterator.next();

                try {
                    ColorUtils.getDisplayName(activity);
                    listener.onActivityCreated(activity);
                } catch (Exception e) {
                    logger.logThrowable('e', "Exception when notifying listener %s on activity resumed event", e, listener);
                }
            }

        }
    }

    public final void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        Iterator iterator = loadedListeners.iterator();

        while (iterator.hasNext()) {
            ActivityEventListener listener = (ActivityEventListener) iterator.next();

            try {
                ColorUtils.getDisplayName(activity);
                listener.onActivityResumed(activity);
            } catch (Exception e) {
                logger.logThrowable('e', "Exception when notifying listener %s on activity started event", e, listener);
            }
        }

    }

    public final void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        Iterator iterator = stateListeners.iterator();

        while (iterator.hasNext()) {
            ActivityStateListener listener = (ActivityStateListener) iterator.next();

            try {
                ColorUtils.getDisplayName(activity);
                listener.onActivityStopped(activity);
            } catch (Exception e) {
                logger.logThrowable('e', "Exception when notifying listener %s on activity stopped event", e, listener);
            }
        }

    }

    static {
        // Static logger shared with BaseActivityLifecycleCallbacks, which logs every lifecycle
        // event through it.
        logger = LoggerProvider.getLogger(ActivityLifecycleDispatcher.class);
    }
}
