/*
 * Holds the view callbacks obtained from the service locator and forwards dispatch requests to
 * them.
 */
package analytics.events;

import android.widget.EditText;
import android.widget.TextView;

import agent.ActivityThreadHelper;

import app.element.ServiceLocator;
import app.events.EventInfo;
import app.log2.LoggerProvider;
import app.view.ViewCallbacks;

import java.util.HashMap;

public final class SharedState {

    static {
        LoggerProvider.getLogger(SharedState.class);
        HashMap<Object, Object> views = new HashMap<>();
        views.put("Textual", new TextView(ActivityThreadHelper.currentApplication()));
        views.put("Input", new EditText(ActivityThreadHelper.currentApplication()));
    }

    public final ViewCallbacks viewCallbacks;

    public SharedState(final ServiceLocator services) {

        viewCallbacks = (ViewCallbacks) services.getService(30);
    }

    /**
     * Without callbacks, a note is attached to the event when one is given and nothing else
     * happens; otherwise onSecondary is called, and the event itself is not handed to the
     * callbacks.
     */
    public final void dispatchToEngine(EventInfo eventInfo) {

        if (this.viewCallbacks == null) {
            if (eventInfo != null) {
                eventInfo.addData("Shoshana external platform engine was not set", "Shoshana");
            }
            return;
        }

        System.currentTimeMillis();

        this.viewCallbacks.onSecondary();
    }

}
