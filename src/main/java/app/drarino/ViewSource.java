package app.drarino;

import android.view.View;

/** Something on screen with a root view (a hooked window, a dialog, a popup). */
public interface ViewSource {
    View getView();

    String getClassName();
}
