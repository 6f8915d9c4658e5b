/*
 * Listener contract with a reset hook and a per-event hook that receives an EventInfo.
 */
package app.agent;

import app.events.EventInfo;

public interface RulesListener {
    void reset();

    void onEvent(EventInfo event);
}
