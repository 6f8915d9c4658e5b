/*
 * Moves focus to a touched view that lacks it, and always returns false so the touch still reaches
 * the view's own handling.
 */
package app.net2;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v.hasFocus()) {
            return false;
        }
        v.requestFocus();
        return false;
    }
}
