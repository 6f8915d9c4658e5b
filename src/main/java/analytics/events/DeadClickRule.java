/*
 * Flags a tap or long press as a dead click when it lands on a view that ought to react to clicks,
 * yet neither the view nor any of its nearest five ancestors has a click listener. run then
 * records the dead-click gesture on the event.
 */
package analytics.events;

import static app.events.GestureInfo.GestureType.DEAD_CLICK;
import static app.events5.ActionType.LongPress;
import static app.events5.ActionType.Tap;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import app.events.EventInfo;
import app.events.GestureInfo;
import app.masking.util.ViewUtils;

public final class DeadClickRule implements StruggleProcessor.Rule {
    @SuppressLint("NewApi")
    @Override
    public boolean accept(final EventInfo eventInfo) {
        boolean result = false;

        boolean tapAction = Tap == eventInfo.type || LongPress == eventInfo.type;
        if (tapAction) {
            if (null != eventInfo.anchorView) {
                // && binds first: a Button counts only if it is not a CompoundButton, while
                // RadioGroup, ImageButton and ClickableWidget always count.
                boolean shouldHaveClickListener = eventInfo.anchorView instanceof Button
                        && !(eventInfo.anchorView instanceof CompoundButton)
                        || eventInfo.anchorView instanceof RadioGroup
                        || eventInfo.anchorView instanceof ImageButton
                        || eventInfo.anchorView instanceof CustomViews.ClickableWidget;
                StruggleFactory.LOG.logMessage('d', "shouldHaveClickListener %s", shouldHaveClickListener);

                if (shouldHaveClickListener && !eventInfo.anchorView.hasOnClickListeners()) {
                    boolean foundParent = false;
                    int limit = 5;
                    View parent = eventInfo.anchorView;

                    // looks for a click listener on at most five ancestors
                    while (!foundParent && 0 < limit--) {
                        parent = ViewUtils.getParentGroup(parent);
                        // Reaching the top of the hierarchy ends the search with no listener
                        // found, so the click counts as dead.
                        if (null == parent) {
                            break;
                        }
                        foundParent = parent.hasOnClickListeners();
                    }

                    // Example: a listener on the third ancestor sets foundParent, so the click is
                    // not dead; a listener on the sixth ancestor is never reached.
                    result = !foundParent;
                }
            }
        }

        StruggleFactory.LOG.logMessage('d', "DeadClick accept %s", result);
        return result;
    }

    @Override
    public void run(final EventInfo eventInfo) {
        StruggleFactory.LOG.logMessage('d', "DeadClick action %s", DEAD_CLICK);
        // Once pageInfo is set, StruggleProcessor.handle ignores this event on any later call.
        eventInfo.pageInfo = new GestureInfo(DEAD_CLICK, true, null);
    }

    @Override
    public String toString() {
        return "deadClick";
    }
}
