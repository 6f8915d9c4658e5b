/*
 * Detects user struggle, such as dead clicks, from the events passing down the processor chain.
 * handle keeps a timed queue per trigger type in a TriggerRegistry and clears the queues of the
 * types listed for the trigger. It then asks the StruggleFactory's rules for that trigger and runs
 * only the first one that accepts. The registry and the factory share the same thresholds, and the
 * factory holds the registry, so the two are always built together.
 */
package analytics.events;

import static app.events.EventType.Debug;
import static app.events.EventType.Tilt;
import static app.events.EventType.Touch;
import static app.events.GestureInfo.GestureType.DEAD_CLICK;
import static app.events.GestureInfo.GestureType.RAGE_CLICK;
import static app.events.GestureInfo.GestureType.TOO_MANY_TILTS;
import static app.events.GestureInfo.GestureType.ZOOM;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.EmptyConfiguration;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.events.GestureInfo;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;

public final class StruggleProcessor extends BaseProcessor implements ConfigConsumer {
    public static final Logger2 logger7 = LoggerProvider.getLogger(StruggleProcessor.class);

    public TriggerRegistry pendingEvents;
    public StruggleFactory ruleDispatcher;

    /**
     * Starts from empty configuration, so events can be handled before applyConfiguration is
     * called.
     */
    public StruggleProcessor(ServiceLocator env) {
        super(env);
        StruggleConfig cfg = new StruggleConfig(EmptyConfiguration.INSTANCE);
        pendingEvents = new TriggerRegistry(cfg.thresholds);
        ruleDispatcher = new StruggleFactory(cfg.thresholds, pendingEvents);
    }

    @Override
    public final int handle(final EventInfo eventInfo, final EventType trigger) {
        // An event that already carries a struggle result is left alone, so each event gets at
        // most one.
        if (null != eventInfo.pageInfo) {
            logger7.logMessage('d', "Struggle already set for eventInfo %s. ignoring", eventInfo);
        } else {
            logger7.logMessage('d', "triggerMethod %s", trigger);
            if (Debug == trigger) {
                return 2;
            } else {
                // Triggers without a queue in the registry are not recorded, but they still go
                // through the clearing and rule steps.
                Deque<TimeWindowFilter.TimedTouchEvent> pendingQueue = pendingEvents.getQueue(trigger);
                if(pendingQueue != null) {
                    TimeWindowFilter.TimedTouchEvent event = new TimeWindowFilter.TimedTouchEvent(eventInfo);
                    pendingQueue.add(event);
                    TriggerRegistry.logger.logMessage('d', "event added %s for trigger %s", event, trigger);
                }
                // Event types that TriggerRegistry.defaultTriggers lists for this trigger have
                // their pending events dropped.
                Collection<EventType> pEvents = (Collection<EventType>) TriggerRegistry.defaultTriggers.get(trigger);
                if(pEvents != null) {
                    for(EventType pEventType : pEvents) {
                        if(pendingEvents.getQueue(pEventType) != null) {
                            pendingEvents.getQueue(pEventType).clear();
                        }
                    }
                }
                Collection<Rule> tasks = ruleDispatcher.struggleSets.containsKey(trigger)
                                         ? ruleDispatcher.struggleSets.get(trigger) : null;
                if(tasks != null && !tasks.isEmpty()) {
                    // Rule order decides which struggle wins, because the loop stops at the first
                    // accepting rule.
                    for (Rule task : tasks) {
                        if (task.accept(eventInfo)) {
                            logger7.logMessage('d',"task accept %s", trigger);
                            task.run(eventInfo);
                            break;
                        }
                    }
                }

                return 2;
            }
        }
        return 2;
    }

    /**
     * Maps each struggle gesture type to an event type: rage click, dead click and zoom to Touch,
     * and too many tilts to Tilt.
     */
    public static HashMap<GestureInfo.GestureType, EventType> defaultTriggers() {
        HashMap<GestureInfo.GestureType, EventType> triggers = new HashMap<>();

        triggers.put(RAGE_CLICK, Touch);
        triggers.put(DEAD_CLICK, Touch);
        triggers.put(ZOOM, Touch);
        triggers.put(TOO_MANY_TILTS, Tilt);

        return triggers;
    }

    /**
     * A struggle check: accept tests an event, and run writes the result onto it; handle calls run
     * only after accept returned true.
     */
    public interface Rule {
        boolean accept(EventInfo eventInfo);
        void run(EventInfo eventInfo);
    }

    @Override
    public final HashSet<String> getDependencies() {
        return Config.STRUGGLE_DEPENDENCIES;
    }

    @Override
    public final void applyConfiguration(Config configuration) {
        // New thresholds replace both objects, which also discards every event waiting in the old
        // queues.
        StruggleConfig cfg = new StruggleConfig(configuration);
        pendingEvents = new TriggerRegistry(cfg.thresholds);
        ruleDispatcher = new StruggleFactory(cfg.thresholds, pendingEvents);
    }
}
