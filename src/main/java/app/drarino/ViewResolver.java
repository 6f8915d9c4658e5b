package app.drarino;

import android.view.View;

/** Finds the owner (a window, a popup) of a root view that it matches. */
public interface ViewResolver {
    boolean matches(View rootView);

    Object resolve(View rootView);
}
