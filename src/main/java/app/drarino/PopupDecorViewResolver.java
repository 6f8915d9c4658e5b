package app.drarino;

import android.view.View;

import app.reflect.ReflectionHelper;

/** A popup's decor view, taken as its own root. */
public final class PopupDecorViewResolver implements ViewResolver {
    @Override
    public boolean matches(View rootView) {
        return rootView.getClass().getName().equals(ReflectionHelper.popupDecorViewClassName);
    }

    @Override
    public Object resolve(View rootView) {
        return rootView;
    }
}
