/*
 * Attaches global-layout callbacks to activity, fragment and window views and passes each layout
 * event on to the listener lists held by the outer instance. Each BaseLayoutListener registers
 * itself with its view's ViewTreeObserver in its constructor and stays active until its release()
 * detaches it. The activity and fragment variants release themselves on their first layout pass
 * and then notify their list, while the window variant stays attached and notifies on every pass.
 * The inner classes are non-static, so they read the lists of the LayoutListeners instance that
 * created them.
 */
package app.drarino;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import app.agent.ActivityEventListener;
import app.agent.FragmentEventListener;
import app.agent.ScreenNameListener;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import color.ColorUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LayoutListeners {

    /**
     * Obtained under BaseLayoutListener's class, so messages from all three listener kinds carry
     * that name.
     */
    public static final Logger2 LOGGER = LoggerProvider.getLogger(BaseLayoutListener.class);

    /**
     * Copy-on-write lists let listeners be added or removed while a layout callback iterates; each
     * loop walks a snapshot.
     */
    public final CopyOnWriteArrayList activityListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList fragmentListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList windowListeners = new CopyOnWriteArrayList();

    /**
     * Current listener of each kind; invokeIfActive accepts these directly, including when they
     * are null.
     */
    public ActivityLayoutListener activityListener;
    public FragmentLayoutListener fragmentListener;
    public WindowLayoutListener windowListener;

    /** Releases the listener if it is still registered. */
    public static void invokeIfActive(BaseLayoutListener layoutListener) {
        // Null and already released listeners are skipped, so repeated calls do not call release()
        // twice.
        if (layoutListener != null && layoutListener.active) {
            layoutListener.release();
        }
    }

    /**
     * Base for the three layout listeners; active is true from construction until a subclass
     * release() clears it.
     */
    public abstract static class BaseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public boolean active;
        public final String tag;

        public View view;

        public BaseLayoutListener(View view, String tag) {
            this.view = view;
            this.tag = tag;
            // Every instance is registered as soon as it is built; a null view throws
            // NullPointerException here.
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.active = true;
        }

        /**
         * Each subclass detaches from the observer, drops its references, clears active, and logs
         * rather than throws any Throwable.
         */
        public abstract void release();

    }

    public final class ActivityLayoutListener extends BaseLayoutListener {

        public Activity activity;

        public ActivityLayoutListener(View view, Activity activity) {
            // Listens on the root of the given view, tagged with the activity's display name from
            // ColorUtils.
            super(view.getRootView(), ColorUtils.getDisplayName(activity));
            this.activity = activity;
        }

        /**
         * removeOnGlobalLayoutListener needs API 16, hence the TargetApi marker; the null checks
         * let release run again after view has been cleared.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public final void release() {
            try {
                LOGGER.logMessage('d', "removing listener from window of activity %s", tag);
                if (view != null && view.getViewTreeObserver() != null) {
                    LOGGER.logMessage('d', "dismissing GlobalLayoutListener from window of activity %s", tag);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                view = null;
                active = false;
                activity = null;
            } catch (Throwable e) {
                LOGGER.logThrowable('e', "Unexpected error", e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void onGlobalLayout() {
            // Copied to locals before release() nulls the activity field, so every listener still
            // receives the activity.
            String tag = this.tag;
            Activity activity = this.activity;
            release();
            // Each listener call has its own try/catch, so one failing listener does not stop the
            // rest.
            for (ActivityEventListener listener : (CopyOnWriteArrayList<ActivityEventListener>) activityListeners) {
                try {
                    listener.onActivityTitled(activity, tag);
                } catch (Throwable e) {
                    LOGGER.logThrowable('s', "Unexpected error for activity %s to be processed by %s ", e, tag, listener);
                }
            }
        }
    }


    public final class FragmentLayoutListener extends BaseLayoutListener {

        public EventData fragmentHolder;

        /**
         * Watches fragmentHolder.secondaryView; a null holder throws NullPointerException before
         * registration.
         */
        public FragmentLayoutListener(String tag, EventData fragmentHolder) {
            super(fragmentHolder.secondaryView, tag);
            this.fragmentHolder = fragmentHolder;
            LOGGER.logMessage('d', "Added FragmentLayoutMonitor for Fragment %s", tag);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public final void release() {
            try {
                LOGGER.logMessage('d', "removing listener from fragment %s", tag);
                if (view != null && view.getViewTreeObserver() != null) {
                    LOGGER.logMessage('d', "dismissing GlobalLayoutListener from fragment %s", tag);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                view = null;
                active = false;
                fragmentHolder = null;
            } catch (Throwable e) {
                LOGGER.logThrowable('e', "Unexpected error", e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void onGlobalLayout() {
            String tag = this.tag;
            LOGGER.logMessage('d', "Window layout is visible for window %s", tag);
            // Saved before release() clears the field; each listener then gets onDestroyed with
            // this tag and holder.
            EventData fragmentHolder = this.fragmentHolder;
            release();
            for (FragmentEventListener listener : (CopyOnWriteArrayList<FragmentEventListener>) fragmentListeners) {
                try {
                    listener.onDestroyed(tag, fragmentHolder);
                    LOGGER.logMessage('d', "report activity loaded task for activity %s to be processed by %s", tag, listener);
                } catch (Throwable e) {
                    LOGGER.logThrowable('s', "Unexpected error for activity %s to be processed by %s ", e, tag, listener);
                }
            }
        }
    }

    public final class WindowLayoutListener extends BaseLayoutListener {

        /**
         * Unlike the other two, this listener does not release itself in onGlobalLayout, so it
         * reports every layout pass until release() is called.
         */
        public WindowLayoutListener(View decorView, String windowName) {
            super(decorView, windowName);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public final void release() {
            try {
                LOGGER.logMessage('d', "removing listener from WindowCallbackHookChecker %s", tag);
                if (view != null && view.getViewTreeObserver() != null) {
                    LOGGER.logMessage('d', "dismissing GlobalLayoutListener from WindowCallbackHookChecker %s", tag);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                view = null;
                active = false;
            } catch (Throwable e) {
                LOGGER.logThrowable('e', "Unexpected error", e);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void onGlobalLayout() {
            String windowName = this.tag;
            LOGGER.logMessage('d', "Window layout is visible for window %s", windowName);
            // Runs on each layout pass; every ScreenNameListener gets the window name, with
            // failures logged per listener.
            for (ScreenNameListener listener : (CopyOnWriteArrayList<ScreenNameListener>) windowListeners) {
                try {
                    listener.onScreenNamed(windowName);
                    LOGGER.logMessage('d', "on rootview changes detected and transmited for check if window is hooked");
                } catch (Throwable e) {
                    LOGGER.logThrowable('s', "Unexpected error for window listener %s to be processed by %s ", e, windowName, listener);
                }
            }
        }
    }
}
