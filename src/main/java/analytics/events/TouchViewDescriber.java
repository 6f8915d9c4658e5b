package analytics.events;

import android.view.View;

import app.events.EventInfo;
import app.events.EventType;

/**
 * Touch chain stage: names the touched view on a touch event that has no tag yet, by the view's
 * content description, else its resource id name.
 */
public final class TouchViewDescriber extends BaseProcessor {

    @Override
    public final int handle(EventInfo eventInfo, EventType trigger) {
        View view = eventInfo.anchorView;
        if (trigger != EventType.Touch || view == null || eventInfo.tag != null) {
            return 2;
        }
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) {
            eventInfo.tag = description.toString();
        } else if (view.getId() != View.NO_ID) {
            try {
                eventInfo.tag = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                logger.logMessage('d', "No resource name for view id %d", view.getId());
            }
        }
        return 2;
    }
}
