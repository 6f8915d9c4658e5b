package app.style;

import android.view.View;

/** Reads the layout properties that the server-driven views share. */
public final class PropertyReader {

    /** Whether views lay out in the box model (padding inside their size); on unless the host turns it off. */
    public static boolean boxModel = true;

    private PropertyReader() {
    }

    public static boolean isBoxModel(View view) {
        return boxModel;
    }
}
