package animation;

import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Reads a view's animated position on platforms whose views lack translation properties (before
 * Honeycomb, API 11); on newer ones no proxy is needed and the view is read directly.
 */
public final class ViewProxy {

    public static final boolean needsProxy = Build.VERSION.SDK_INT < 11;

    public final WeakReference<View> viewRef;

    public float translationX;

    public float translationY;

    private ViewProxy(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public static ViewProxy wrap(View view) {
        return new ViewProxy(view);
    }

    /** Called before the translation changes (app.widget.DragTouchListener): the view's old place is redrawn. */
    public void beforeUpdate() {
        View view = viewRef.get();
        if (view != null) {
            view.invalidate();
        }
    }

    /** Called after the translation changed: the view is moved to it and redrawn. */
    public void afterUpdate() {
        View view = viewRef.get();
        if (view != null) {
            view.setTranslationX(translationX);
            view.setTranslationY(translationY);
            view.invalidate();
        }
    }
}
