package analytics.events;

import app.events.EventType;
import app.events.GestureInfo;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Creates the struggle rules of every enabled struggle type, grouped by the event type that triggers them.
 */
public final class StruggleFactory {
    public static final Logger2 LOG = LoggerProvider.getLogger(StruggleProcessor.class);
    /**
     * LinkedHashSet keeps rules in GestureType declaration order and collapses duplicates.
     */
    public final HashMap<EventType, Collection<StruggleProcessor.Rule>> struggleSets = new HashMap<>();

    public final TriggerRegistry eventSources;

    /**
     * patterns must hold an entry for every GestureType, since each entry's enabled flag is read.
     */
    public StruggleFactory(HashMap<GestureInfo.GestureType, StruggleConfig.StruggleThreshold> patterns, TriggerRegistry sources) {

        // Keep reference to the active event sources
        eventSources = sources;

        // Get the default event type of every struggle type
        final HashMap<GestureInfo.GestureType, EventType> triggers = StruggleProcessor.defaultTriggers();

        // For all struggle types that are enabled check if a new event and processor set must be created
        for (GestureInfo.GestureType type : GestureInfo.GestureType.values()) {
            // Check if type is enabled
            if (!patterns.get(type).enabled) {
                continue;
            }

            // Get associated event type, create or get existing set and rule if supported
            final EventType event = triggers.get(type);
            // One set per trigger event type, shared by every struggle type that maps to it.
            if (!struggleSets.containsKey(event)) {
                struggleSets.put(event, new LinkedHashSet<>());
            }

            // Create rules based on enabled gesture types
            Object rule;
            switch (type) {
                case TOO_MANY_TILTS:
                    rule = new TooManyTiltsDetector(eventSources.getQueue(EventType.Tilt),
                            patterns.get(type).repeatedActionTrigger,
                            patterns.get(type).triggerTimeframeMs);
                    break;
                case RAGE_CLICK:
                    // Receives the full patterns map so evaluate can read the RAGE_CLICK percent.
                    rule = new RageClickDetector(eventSources.getQueue(EventType.Touch),
                            patterns.get(type).repeatedActionTrigger,
                            patterns.get(type).triggerTimeframeMs,
                            patterns);
                    break;
                case DEAD_CLICK:
                    rule = new DeadClickRule();
                    break;
                case ZOOM:
                    rule = new ZoomDetector();
                    break;
                // An unlisted type logs an error and adds null to its trigger's set.
                default: {
                    Object[] args = {type.name()};
                    LOG.logMessage('e', "StruggleType not cover %s", args);
                    rule = null;
                    break;
                }
            }

            // Add rule to receive event
            struggleSets.get(triggers.get(type)).add((StruggleProcessor.Rule) rule);
        }
    }
}
