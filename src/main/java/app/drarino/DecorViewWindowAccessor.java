package app.drarino;

import android.view.View;

import java.lang.reflect.Field;

/** A window's decor view: its window, read from the decor view's window field. */
public final class DecorViewWindowAccessor implements ViewResolver {
    public final Class<?> decorViewClass;
    public final Field windowField;

    public DecorViewWindowAccessor(Class<?> decorViewClass, Field windowField) {
        this.decorViewClass = decorViewClass;
        this.windowField = windowField;
    }

    @Override
    public boolean matches(View rootView) {
        return decorViewClass != null && windowField != null && decorViewClass.isInstance(rootView);
    }

    @Override
    public Object resolve(View rootView) {
        try {
            return windowField.get(rootView);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
