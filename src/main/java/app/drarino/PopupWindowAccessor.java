package app.drarino;

import android.view.View;

import java.lang.reflect.Field;

/** A popup's decor view (up to Android 9): its PopupWindow, read from the decor view's field. */
public final class PopupWindowAccessor implements ViewResolver {
    public final Class<?> popupDecorViewClass;
    public final Field popupWindowField;

    public PopupWindowAccessor(Class<?> popupDecorViewClass, Field popupWindowField) {
        this.popupDecorViewClass = popupDecorViewClass;
        this.popupWindowField = popupWindowField;
    }

    @Override
    public boolean matches(View rootView) {
        return popupDecorViewClass.isInstance(rootView);
    }

    @Override
    public Object resolve(View rootView) {
        try {
            return popupWindowField.get(rootView);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
