package app.drarino;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.agent.AppStateListener;
import app.agent.FragmentEventListener;
import app.agent.FragmentEventNotifier;
import app.agent.VisibilityListener;
import app.reflect.ReflectionHelper;
import app.window.ActivityWindowCallback;
import app.window.DeviceInfoCollector;
import trackers.CompositeActivityTracker;

/** Hooks windows: wraps a window's callback so that the agent sees its touches, keys and focus. */
public final class DrariNo {
    public final CompositeActivityTracker trackers;
    public final ReflectionHelper reflection;
    public final FocusChangeListener focusListener;
    public final boolean fragmentsSupported;
    public final boolean androidXSupported;
    public VisibilityListener activityCallback;
    public FragmentEventListener fragmentLifecycleCallback;

    public DrariNo(CompositeActivityTracker trackers, ReflectionHelper reflection, FocusChangeListener focusListener,
                   boolean fragmentsSupported, boolean androidXSupported) {
        this.trackers = trackers;
        this.reflection = reflection;
        this.focusListener = focusListener;
        this.fragmentsSupported = fragmentsSupported;
        this.androidXSupported = androidXSupported;
    }

    public static boolean isWindowHooked(Window window) {
        return window != null && window.getCallback() instanceof ActivityWindowCallback;
    }

    /** Wraps the root's window callback; false when it has no window or is hooked already. */
    public boolean hookTarget(Object root, HookTarget target, FragmentEventNotifier notifier) {
        Window window = root instanceof Activity ? ((Activity) root).getWindow()
                : root instanceof Dialog ? ((Dialog) root).getWindow()
                : root instanceof Window ? (Window) root : null;
        if (window == null || isWindowHooked(window)) {
            return false;
        }
        View decor = window.getDecorView();
        ActivityWindowCallback callback = new ActivityWindowCallback(window.getCallback(),
                new DeviceInfoCollector(decor.getContext(), trackers, decor), target.getClassName(), target.hashCode());
        if (activityCallback != null) {
            callback.keyListeners.add(activityCallback);
        }
        if (fragmentLifecycleCallback instanceof AppStateListener) {
            // the controller hears of the window's focus and of its detaching
            callback.listeners.add((AppStateListener) fragmentLifecycleCallback);
        }
        window.setCallback(callback);
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        return true;
    }

    /** Puts the window's own callback back; false when it was not hooked. */
    public boolean unhookWindow(Window window) {
        if (!isWindowHooked(window)) {
            return false;
        }
        window.setCallback(((ActivityWindowCallback) window.getCallback()).callback);
        return true;
    }
}
