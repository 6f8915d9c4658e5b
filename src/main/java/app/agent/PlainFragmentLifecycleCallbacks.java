/*
 * Passes platform android.app FragmentManager lifecycle callbacks on to a FragmentEventNotifier.
 * It skips null fragments and any fragment that isExcluded matches. Created and started events
 * send only the fragment's display name. Resumed and paused events first build an EventData
 * snapshot through createFragmentInfo. The snapshot records the activity class, the window's decor
 * view, the fragment view, the Flutter and Compose ids and whether the fragment class name begins
 * with "android.".
 */
package app.agent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import agent.FragmentIdHolder;
import app.compose.ComposeViewIdProvider;
import app.events5.EventData;
import color.ColorUtils;

/**
 * Receives and notifies Fragment lifecycle changes.
 * Uses the android implementation.
 *
 */
@SuppressLint("NewApi")
public final class PlainFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Type of instance to exclude
     */
    public final Class<?> excludedType;

    /**
     * Dispatcher used to send events to registered listeners
     */
    public final FragmentEventNotifier dispatcher;

    /**
     * Creates a new instance of the callbacks.
     *
     * @param delegate Manager that will dispatch events to registered listeners.
     */
    public PlainFragmentLifecycleCallbacks(FragmentEventNotifier delegate) {
        this.dispatcher = delegate;
        Class<?> excludedType;
        try {
            excludedType = null;
        } catch (Throwable e) {
            excludedType = null;
        }
        this.excludedType = excludedType;
    }

    @Override
    public final void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f == null || this.isExcluded(f)) {
            return;
        }
        this.dispatcher.notifyCreated(ColorUtils.getDisplayName(f));
    }

    @Override
    public final void onFragmentStarted(FragmentManager fm, Fragment f) {
        if (f == null || this.isExcluded(f)) {
            return;
        }
        this.dispatcher.notifyStarted(ColorUtils.getDisplayName(f));
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        if (f == null || this.isExcluded(f)) {
            return;
        }
        EventData source = createFragmentInfo(f);
        if (source != null) {
            this.dispatcher.notifyResumed(source);
        }
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        if (f == null || this.isExcluded(f)) {
            return;
        }
        EventData source = createFragmentInfo(f);
        if (source != null) {
            this.dispatcher.notifyPaused(ColorUtils.getDisplayName(f), source);
        }
    }

    /**
     * Check if a Fragment is to be excluded
     *
     * @param f Fragment to check
     * @return {@code true} if the Fragment is an instance of the excluded type
     */
    public final boolean isExcluded(Fragment f) {
        boolean rv;
        try {
            // Matches only when an excluded type is set and f is an instance of it. A Throwable
            // from the check counts as not excluded, so the event is still dispatched.
            rv = this.excludedType != null && this.excludedType.isInstance(f);
        } catch (Throwable e) {
            rv = false;
        }
        return rv;
    }

    /**
     * Returns null only for a null fragment. The activity class and the decor view stay null when
     * the fragment has no activity, and the window is checked before its decor view is read.
     */
    public static EventData createFragmentInfo(Fragment f) {
        if (f == null) {
            return null;
        }

        Activity activity;
        if (null != f.getActivity()) {
            activity = f.getActivity();
        } else {
            activity = null;
        }
        Class<?> activityClass = null;
        if (null != activity) {
            activityClass = activity.getClass();
        }
        View fragmentView = f.getView();
        View context = null;
        if (null != f.getActivity() && null != f.getActivity().getWindow()) {
            context = f.getActivity().getWindow().getDecorView();
        }

        // -1 means no id. It is replaced only when the fragment implements FragmentIdHolder with a
        // positive id, so 0 stays -1 while 5 is stored.
        int flutterViewId = -1;
        if (f instanceof FragmentIdHolder) {
            FragmentIdHolder fragment = (FragmentIdHolder) f;
            if (fragment.getFragmentId() > 0) {
                flutterViewId = fragment.getFragmentId();
            }
        }
        // Follows the same positive-id rule as flutterViewId, for ComposeViewIdProvider fragments.
        int composeViewId = -1;
        if (f instanceof ComposeViewIdProvider) {
            ComposeViewIdProvider composeViewIdProvider = (ComposeViewIdProvider) f;
            if (composeViewIdProvider.getComposeViewId() > 0) {
                composeViewId = composeViewIdProvider.getComposeViewId();
            }
        }

        String fragmentName = ColorUtils.getDisplayName(f);
        ColorUtils.getDisplayName(activity);
        EventData info = new EventData(
                activityClass, fragmentName, context, fragmentView);

        info.setProperty(flutterViewId, "flutterViewId");
        info.setProperty(composeViewId, "composeViewId");
        // A plain prefix test on the full class name: "android.app.DialogFragment" gives true,
        // while a class in an app package gives false.
        info.setProperty(f.getClass().getName().startsWith("android."), "isSystemComponent");
        return info;
    }

    @Override
    public final String toString() {
        return "Tracelight Plain Fragment Lifecycle Callbacks";
    }
}
