/*
 * Declares a provider that builds SensitiveScreenRules for a screen, finds a view in a window as a
 * weak reference paired with VisibilityFlags, and gives a per-screen priority.
 */
package app.agent;

import agent.VisibilityFlags;

import android.util.Pair;
import android.view.View;

import app.monitor2.GestureTracker.ScreenInfo;

import java.lang.ref.WeakReference;

public interface CrashViewProvider {
    boolean isEnabled();

    SensitiveScreenRules createDescriptor(ScreenInfo screen);

    Pair<WeakReference<View>, VisibilityFlags> findView(View window, SensitiveScreenRules nodeDescriptorInternal, String secretClass);

    int getPriority(ScreenInfo screen);
}
