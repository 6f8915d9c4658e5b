package app.drarino;

import android.view.View;
import android.view.ViewTreeObserver;

import adapter.FocusLostHandler;

/** Hands a view that loses the focus in a hooked window to the view adapters (native apps only). */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FocusLostHandler handler;
    public final boolean enabled;

    public FocusChangeListener(FocusLostHandler handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (enabled && oldFocus != null) {
            handler.onFocusLost(oldFocus);
        }
    }
}
