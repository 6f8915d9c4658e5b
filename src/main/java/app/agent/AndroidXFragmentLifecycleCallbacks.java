/*
 * Passes androidx FragmentManager lifecycle callbacks on to a FragmentEventNotifier and drops null
 * fragments. Created and started events send only the fragment's display name. Resumed and paused
 * events first build an EventData snapshot through createFragmentInfo. The snapshot holds the
 * activity class, the window's decor view, the fragment view, the Flutter and Compose ids and a
 * system-component flag. The root package name is worked out once, when the class loads, from the
 * androidx Fragment class, and every instance shares it.
 */
package app.agent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import agent.FragmentIdHolder;
import app.compose.ComposeViewIdProvider;
import app.events5.EventData;
import color.ColorUtils;

/**
 * Receives and notifies Fragment lifecycle changes.
 * Uses the androidx library implementation.
 *
 */
public final class AndroidXFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Leading segment of the Fragment class's package name: "androidx.fragment.app" split on dots
     * gives "androidx". It stays null when Fragment.class reports no Package.
     */
    public static final String rootPackageName;

    static {
        String rootName = null;
        Package fragmentPackage = Fragment.class.getPackage();
        if (fragmentPackage != null) {
            String packageName = fragmentPackage.getName();
            String[] packageNameSegments = packageName.split("\\.");
            if (packageNameSegments.length > 0) {
                rootName = packageNameSegments[0];
            }
        }
        rootPackageName = rootName;
    }

    /**
     * Delegate used to dispatch events to registered listeners
     */
    public final FragmentEventNotifier delegate;

    /**
     * Creates a new instance of the callbacks.
     *
     * @param delegate Manager that will dispatch events to registered listeners.
     */
    public AndroidXFragmentLifecycleCallbacks(FragmentEventNotifier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFragmentCreated(FragmentManager manager, Fragment f, Bundle savedInstanceState) {
        if (f == null) {
            return;
        }
        this.delegate.notifyCreated(ColorUtils.getDisplayName(f));
    }

    @Override
    public final void onFragmentStarted(FragmentManager manager, Fragment f) {
        if (f == null) {
            return;
        }
        this.delegate.notifyStarted(ColorUtils.getDisplayName(f));
    }

    @Override
    public final void onFragmentResumed(FragmentManager manager, Fragment f) {
        if (f == null) {
            return;
        }
        EventData source = createFragmentInfo(f);
        if (source != null) {
            this.delegate.notifyResumed(source);
        }
    }

    @Override
    public final void onFragmentPaused(FragmentManager manager, Fragment f) {
        if (f == null) {
            return;
        }
        EventData source = createFragmentInfo(f);
        if (source != null) {
            this.delegate.notifyPaused(ColorUtils.getDisplayName(f), source);
        }
    }

    /**
     * Returns null only for a null fragment. The activity class stays null when the fragment has
     * no activity.
     */
    public static EventData createFragmentInfo(Fragment f) {
        if (f == null) {
            return null;
        }

        FragmentActivity activity;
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
        // The activity and its window are both checked before the decor view is read, so a
        // fragment with no activity or no window leaves this null.
        if (null != f.getActivity() && null != f.getActivity().getWindow()) {
            context = f.getActivity().getWindow().getDecorView();
        }
        // -1 means no id. It is kept unless the fragment implements FragmentIdHolder and reports a
        // positive id, so 0 stays -1 while 7 is stored.
        int flutterViewId = -1;
        if (f instanceof FragmentIdHolder) {
            FragmentIdHolder fragment = (FragmentIdHolder) f;
            if (fragment.getFragmentId() > 0) {
                flutterViewId = fragment.getFragmentId();
            }
        }
        int composeViewId = -1;
        // Follows the same rule as flutterViewId, for fragments that implement
        // ComposeViewIdProvider.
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
        boolean isSystemComponent;
        // True when the fragment's full class name begins with the root segment, such as any class
        // under androidx. False when no root could be derived.
        if (null != AndroidXFragmentLifecycleCallbacks.rootPackageName) {
            isSystemComponent = f.getClass().getName().startsWith(AndroidXFragmentLifecycleCallbacks.rootPackageName);
        } else {
            isSystemComponent = false;
        }
        info.setProperty(isSystemComponent, "isSystemComponent");
        return info;
    }

    @Override
    public final String toString() {
        return "Tracelight androidX Fragment Lifecycle Callbacks";
    }
}
