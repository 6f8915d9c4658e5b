package app.model;

import android.view.View;

/**
 * Callback for overlay text display.
 */
public interface TooltipListener {

    /**
     * Shows text in overlay at given location.
     */
    void onDisplay(View anchor, CharSequence text, int x, int y, int delayMs);
}
