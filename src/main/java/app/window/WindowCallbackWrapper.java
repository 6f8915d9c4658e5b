/*
 * Forwards every Window.Callback method to a wrapped callback after writing a verbose log line
 * that describes the call. When the wrapped callback is null, nothing more happens: boolean
 * methods return false, view and action-mode methods return null, and void methods just return.
 * Most methods are final. Five are left open: dispatchKeyEvent, dispatchTouchEvent,
 * onDetachedFromWindow, onPreparePanel and onWindowFocusChanged. A subclass can observe those five
 * and then call super to keep the forwarding. Two private helpers turn nullable events into
 * loggable values, toCode for motion events and toEventString for accessibility events.
 */
package app.window;

import android.annotation.TargetApi;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;

import app.log2.Logger2;
import app.log2.LoggerProvider;

/**
 * Window callback that logs every call and forwards it to the wrapped callback, if any.
 */
public abstract class WindowCallbackWrapper implements Window.Callback {
    public static final Logger2 LOG = LoggerProvider.getLogger(WindowCallbackWrapper.class);

    /**
     * The callback being wrapped, possibly null; every method checks it before forwarding. It is
     * final, so the target cannot change after construction.
     */
    public final Window.Callback callback;

    public WindowCallbackWrapper(final Window.Callback cb) {
        this.callback = cb;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(final @Nullable MotionEvent ev) {
        // toCode supplies an int for the %d placeholder: for example ACTION_DOWN logs as 0 and a
        // null event logs as -1.
        LOG.logMessage('v', "dispatchGenericMotionEvent motionEvent : %d", this.toCode(ev));
        final Window.Callback cb = callback;
        // With no wrapped callback the event is reported as not handled.
        if (null != cb) {
            return cb.dispatchGenericMotionEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(final @Nullable KeyEvent ev) {
        // keyCodeToString turns the code into its constant name, such as KEYCODE_BACK. A null
        // event logs the literal NULL instead of being dereferenced.
        LOG.logMessage('v', "dispatchKeyEvent key : %s",
                null == ev ? "NULL" : KeyEvent.keyCodeToString(ev.getKeyCode()));
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.dispatchKeyEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(final @Nullable KeyEvent ev) {
        LOG.logMessage('v', "dispatchKeyShortcutEvent key : %s",
                null == ev ? "NULL" : KeyEvent.keyCodeToString(ev.getKeyCode()));
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.dispatchKeyShortcutEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(
            final @Nullable AccessibilityEvent ev) {
        // toEventString maps the event type to its name, or to NULL for a null event.
        LOG.logMessage('v', "dispatchPopulateAccessibilityEvent accessibilityEvent : %s",
                toEventString(ev));
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.dispatchPopulateAccessibilityEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(final @Nullable MotionEvent ev) {
        LOG.logMessage('v', "dispatchTouchEvent motionEvent : %d", this.toCode(ev));
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public final boolean dispatchTrackballEvent(final @Nullable MotionEvent ev) {
        LOG.logMessage('v', "dispatchTrackballEvent motionEvent : %d", this.toCode(ev));
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.dispatchTrackballEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public final void onActionModeFinished(final @Nullable ActionMode mode) {
        LOG.logMessage('v', "onActionModeFinished");
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onActionModeFinished(mode);
        }
    }

    @Override
    public final void onActionModeStarted(final @Nullable ActionMode mode) {
        LOG.logMessage('v', "onActionModeStarted");
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onActionModeStarted(mode);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        LOG.logMessage('v', "onAttachedToWindow");
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onAttachedToWindow();
        }
    }

    @Override
    public final void onContentChanged() {
        LOG.logMessage('v', "onContentChanged");
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onContentChanged();
        }
    }

    @Override
    public final boolean onCreatePanelMenu(
            final int id, final @Nullable Menu menu) {
        LOG.logMessage('v', "onCreatePanelMenu panelMenu : %d", id);
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.onCreatePanelMenu(id, menu);
        } else {
            return false;
        }
    }

    @Override
    public final @Nullable View onCreatePanelView(final int id) {
        LOG.logMessage('v', "onCreatePanelView pandelViewId : %d", id);
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.onCreatePanelView(id);
        } else {
            // Without a wrapped callback, no custom panel view is supplied.
            return null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        LOG.logMessage('v', "onDetachedFromWindow");
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onDetachedFromWindow();
        }
    }

    @Override
    public final boolean onMenuItemSelected(
            final int id, final @Nullable MenuItem item) {
        // Logs the menu item's title, or NULL when the item is null.
        LOG.logMessage('v', "onMenuItemSelected title : %s",
                item != null ? item.getTitle() : "NULL");
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.onMenuItemSelected(id, item);
        } else {
            return false;
        }
    }

    @Override
    public final boolean onMenuOpened(
            final int id, final @Nullable Menu menu) {
        // The int id is formatted with %s, which prints the same digits as %d would.
        LOG.logMessage('v', "onMenuOpened id : %s", id);
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.onMenuOpened(id, menu);
        } else {
            return false;
        }
    }

    @Override
    public final void onPanelClosed(
            final int id, final @Nullable Menu menu) {
        LOG.logMessage('v', "onPanelClosed index %d", id);
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onPanelClosed(id, menu);
        }
    }

    @Override
    public boolean onPreparePanel(
            final int id, final @Nullable View view, final @Nullable Menu menu) {
        LOG.logMessage('v', "onPreparePanel panel : %d", id);
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.onPreparePanel(id, view, menu);
        } else {
            // Returning false reports the panel as not prepared, so it is not shown.
            return false;
        }
    }

    @Override
    public final boolean onSearchRequested() {
        LOG.logMessage('v', "onSearchRequested");
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.onSearchRequested();
        }
        // Without a wrapped callback, no search is started. The SearchEvent overload below behaves
        // the same way.
        return false;
    }

    /**
     * Logs the same message as the no-argument overload, so the two calls look the same in the
     * log; only the forwarded call differs.
     */
    @Override
    @TargetApi(23)
    public final boolean onSearchRequested(final @Nullable SearchEvent ev) {
        LOG.logMessage('v', "onSearchRequested");
        final Window.Callback cb = callback;
        if (null != cb) {
            return cb.onSearchRequested(ev);
        }
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(
            final WindowManager.LayoutParams attrs) {
        LOG.logMessage('v', "onWindowAttributesChanged");
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean changed) {
        // changed carries the window's new focus state, true when focus is gained, and is logged
        // before forwarding.
        LOG.logMessage('v', "onWindowFocusChanged, change status %b", changed);
        final Window.Callback cb = callback;
        if (null != cb) {
            cb.onWindowFocusChanged(changed);
        }
    }

    @Override
    public final @Nullable ActionMode onWindowStartingActionMode(
            final ActionMode.Callback callback) {
        LOG.logMessage('v', "onWindowStartingActionMode");
        // this.callback is needed here because the parameter named callback shadows the field. The
        // parameter is the action mode's own callback and is passed through unchanged.
        final Window.Callback cb = this.callback;
        if (null != cb) {
            return cb.onWindowStartingActionMode(callback);
        } else {
            return null;
        }
    }

    @Override
    @TargetApi(23)
    public final @Nullable ActionMode onWindowStartingActionMode(
            final ActionMode.Callback callback, final int mode) {
        // mode is the action mode type, logged as an int before both arguments are forwarded.
        LOG.logMessage('v', "onWindowStartingActionMode type %d", mode);
        final Window.Callback cb = this.callback;
        if (null != cb) {
            return cb.onWindowStartingActionMode(callback, mode);
        } else {
            return null;
        }
    }

    /**
     * getAction can carry pointer index bits, so a multi-pointer event logs as a combined value
     * rather than the plain action constant.
     */
    private int toCode(final @Nullable MotionEvent event) {
        return event != null ? event.getAction() : -1;
    }

    /**
     * A null event yields the literal NULL, matching the other log lines for missing arguments.
     */
    private String toEventString(final @Nullable AccessibilityEvent event) {
        return event != null ? AccessibilityEvent.eventTypeToString(event.getEventType()) : "NULL";
    }

}
