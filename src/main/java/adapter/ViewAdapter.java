package adapter;

import android.view.View;

/** An adapter for one class of views (and its subclasses). */
public abstract class ViewAdapter implements ViewAdapterContract {
    public final Class<?> viewClass;

    public ViewAdapter(Class<?> viewClass) {
        this.viewClass = viewClass;
    }

    @Override
    public boolean supports(Class<?> cls) {
        return viewClass.isAssignableFrom(cls);
    }

    /** A lost focus is not reported unless the adapter tracks it. */
    @Override
    public boolean onFocusLost(View view) {
        return false;
    }
}
