package app.permission2;

import java.util.ArrayList;
import java.util.HashMap;

/** The user journey: its sync handlers by action, and the steps that wait to be sent. */
public final class Journey {
    public enum ActionType { UserJourneyAction }

    public final HashMap<ActionType, SyncHandler> actions = new HashMap<>();
    public final ArrayList<String> steps = new ArrayList<>();

    public Journey() {
        actions.put(ActionType.UserJourneyAction, new UserJourneySyncHandler());
    }

    public void flush() {
        if (JourneySettings.isEnabled() && !steps.isEmpty()) {
            Logger2.debug("User journey sent: " + steps.size() + " steps");
        }
        steps.clear();
    }
}
