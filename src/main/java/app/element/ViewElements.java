package app.element;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import app.drarino.DrariNo;
import app.drarino.HookTarget;
import telemetry.Slot;

/** The hook targets: a window root, and the empty one an empty view stack answers with. */
public final class ViewElements {
    private ViewElements() {
    }

    /** A window root from a resolved slot. */
    public static final class RootElement implements HookTarget {
        public final Slot slot;

        public RootElement(Slot slot) {
            this.slot = slot;
        }

        public Window getWindow() {
            Object tag = slot.tag;
            return tag instanceof Window ? (Window) tag : tag instanceof Activity ? ((Activity) tag).getWindow()
                    : tag instanceof Dialog ? ((Dialog) tag).getWindow() : null;
        }

        @Override
        public View getView() {
            Window window = getWindow();
            if (window != null) {
                return window.peekDecorView();
            }
            return slot.tag instanceof View ? (View) slot.tag
                    : slot.tag instanceof PopupWindow ? ((PopupWindow) slot.tag).getContentView() : null;
        }

        @Override
        public String getClassName() {
            return slot.tag.getClass().getName();
        }

        @Override
        public Activity getActivity() {
            View view = getView();
            Context context = view == null ? null : view.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity ? (Activity) context : null;
        }

        @Override
        public boolean isValid() {
            return getView() != null;
        }

        @Override
        public boolean isActive() {
            View view = getView();
            return view != null && view.isShown();
        }

        @Override
        public boolean isAttached() {
            View view = getView();
            return view != null && view.isAttachedToWindow();
        }

        @Override
        public boolean isHooked() {
            return DrariNo.isWindowHooked(getWindow());
        }

        @Override
        public boolean isFocusable() {
            View view = getView();
            return view != null && view.hasWindowFocus();
        }

        @Override
        public int getFlags() {
            Object tag = slot.tag;
            return tag instanceof Dialog ? 2 : tag instanceof PopupWindow ? 3 : tag instanceof View ? 4 : 1;
        }

        @Override
        public boolean isCovering(HookTarget other) {
            return other != null && getView() != null && getView() == other.getView();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RootElement && ((RootElement) other).slot.tag == slot.tag;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(slot.tag);
        }

        @Override
        public String toString() {
            return getClassName();
        }
    }

    /** The target of an empty view stack: no view, no activity. */
    public static final class NullElement implements HookTarget {
        @Override
        public View getView() {
            return null;
        }

        @Override
        public String getClassName() {
            return "";
        }

        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public boolean isHooked() {
            return false;
        }

        @Override
        public boolean isFocusable() {
            return false;
        }

        @Override
        public int getFlags() {
            return 0;
        }

        @Override
        public boolean isCovering(HookTarget other) {
            return false;
        }
    }
}
