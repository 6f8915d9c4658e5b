/*
 * Runs one of two deferred actions, chosen by the kind code given at construction. Kind 0 runs the
 * pending work of a DatabaseHelper, and any other kind reveals a DotView through DotAnimation.
 */
package app.net2;

import android.view.KeyEvent;

import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.ui.DotView;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public DelayedAction(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        // The target is cast to the type that matches kind, so a target of the other type fails
        // with ClassCastException when run.
        switch (i) {
            case 0:
                DatabaseHelper.runPending((DatabaseHelper) callback);
                break;
            default:
                DotAnimation.revealDot((DotView) callback);
                break;
        }
    }
}
