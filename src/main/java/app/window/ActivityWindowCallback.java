/*
 * Sits between an activity's window and the callback that was there before, observing some
 * callbacks and then handing each one on through the base class. Touch events go to the owner's
 * touch and gesture detectors. Back and menu key-downs go to keyListeners. Focus changes, panel
 * preparation and detaching go to listeners. Each observing step runs inside a try block that logs
 * any Throwable, and the super call comes after that block, so the wrapped callback still receives
 * every event even when a detector or listener fails.
 */
package app.window;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import app.agent.AppStateListener;
import app.agent.VisibilityListener;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.ArrayList;

/**
 * Window callback of an activity window: feeds touch events to the owner and
 * notifies listeners about back/menu keys, panel preparation, focus changes and detaching.
 */
public final class ActivityWindowCallback extends WindowCallbackWrapper {

    /**
     * The base class has its own logger, so one event can write two lines: a verbose forwarding
     * line from the base and a debug or error line from here.
     */
    public static final Logger2 LOG2 = LoggerProvider.getLogger(ActivityWindowCallback.class);

    public final Marker marker;
    public final ArrayList<AppStateListener> listeners = new ArrayList<>();
    public final ArrayList<VisibilityListener> keyListeners = new ArrayList<>();
    public final int windowId;

    /**
     * Declared as CaptureComponent but assigned a DeviceInfoCollector in the constructor;
     * dispatchTouchEvent casts it back to reach that collector's detectors.
     */
    public final CaptureComponent owner;

    public ActivityWindowCallback(final Window.Callback callback, final DeviceInfoCollector owner,
                                  final String className, final int windowId) {
        super(callback);
        this.windowId = windowId;
        this.owner = owner;
        this.marker = new Marker();
        LOG2.logMessage('d', "Create window callback for a window associated with Activity %s", className);
    }

    public static final class Marker {

    }

    @Override
    public final boolean dispatchKeyEvent(final @Nullable KeyEvent event) {
        try {
            // only key-down events of the back and menu keys are passed on
            final boolean doAction = event.getAction() == KeyEvent.ACTION_DOWN
                    && (KeyEvent.KEYCODE_BACK == event.getKeyCode() || KeyEvent.KEYCODE_MENU == event.getKeyCode());
            if (doAction) {
                final int keyCode = event.getKeyCode();
                for (final VisibilityListener listener : this.keyListeners) {
                    // The loop runs inside the try, so a listener that throws stops the remaining
                    // listeners for this event; the event still reaches super below.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        listener.onHide();
                    } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                        listener.onShow();
                    }
                }
            }
        } catch (final Throwable t) {
            LOG2.logThrowable('e', "failed to dispatchKeyEvent", t);
        }

        // Returns whatever the wrapped callback returns; the key listeners have no say in whether
        // the key is consumed.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(final @Nullable MotionEvent event) {
        try {
            final DeviceInfoCollector collector = (DeviceInfoCollector) this.owner;
            // Each event goes to the touch detector first and then the gesture detector. A null
            // event skips both but is still forwarded below.
            if (event != null) {
                collector.touchDetector.onTouchEvent(event);
                collector.gestureDetector.onTouchEvent(event);
            }
        } catch (final Throwable t) {
            LOG2.logThrowable('e', "failed to handle touch event", t);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            for (final AppStateListener listener : this.listeners) {
                // Each listener receives this callback itself as the argument, before the base
                // class logs and forwards the detach.
                listener.onEvent(this);
            }
        } catch (final Throwable t) {
            LOG2.logThrowable('e', "failed to onDetachedFromWindow", t);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onPreparePanel(final int featureId, final @Nullable View v, final @Nullable Menu menu) {

        try {
            for (final AppStateListener listener : this.listeners) {
                // Panel preparation sends listeners the same onBackground signal that losing focus
                // sends in onWindowFocusChanged.
                listener.onBackground();
            }
        } catch (final Throwable t) {
            LOG2.logThrowable('e', "failed to handle prepare panel", t);
        }
        return super.onPreparePanel(featureId, v, menu);
    }

    @Override
    public final void onWindowFocusChanged(final boolean changed) {
        try {
            // false means focus was lost and calls onBackground; true means focus was gained and
            // calls onForeground. The flag is passed unchanged to super after the listeners.
            if (!changed) {
                LOG2.logMessage('d', "Window lost focus");
                for (final AppStateListener listener : this.listeners) {
                    listener.onBackground();
                }
            } else {
                LOG2.logMessage('d', "Window gained focus");
                for (final AppStateListener listener : this.listeners) {
                    listener.onForeground();
                }
            }
        } catch (final Throwable t) {
            LOG2.logThrowable('e', "failed to handle focus lost", t);
        }
        super.onWindowFocusChanged(changed);
    }

}
