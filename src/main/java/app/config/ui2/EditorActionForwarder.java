/*
 * Forwards editor actions from a text view to the owning DialogScreen. Only the action id is
 * passed on; the view and key event are ignored, and handleEditorAction's result decides whether
 * the event is consumed.
 */
package app.config.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

/** Forwarder para onEditorAction. */
public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    public final DialogScreen owner;

    public EditorActionForwarder(DialogScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return owner.handleEditorAction(actionId);
    }
}
