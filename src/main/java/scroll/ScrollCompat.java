package scroll;

import android.view.View;

import java.lang.ref.WeakReference;

/** Whether a view's scroll offsets are read from another view (off by default), and which one. */
public final class ScrollCompat {
    public static boolean enabled;

    public final WeakReference<View> viewRef;

    private ScrollCompat(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** The scrolling view of the given view: the view itself. */
    public static ScrollCompat forView(View view) {
        return new ScrollCompat(view);
    }
}
