/*
 * Holds one touch-event queue per trigger event type needed by the enabled struggle thresholds.
 * The queues are created once in the constructor and looked up later with getQueue. The class also
 * exposes a fixed default mapping from screen-level event types to Touch.
 */
package analytics.events;

import app.events.EventType;
import app.events.GestureInfo;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class TriggerRegistry {
    public static final Logger2 logger = LoggerProvider.getLogger(StruggleProcessor.class);
    /**
     * Activity, Fragment, StartScreenName and Dialog each map to a single-element list holding
     * Touch.
     */
    public static final HashMap<EventType, List<EventType>> defaultTriggers;
    public final HashMap<EventType, Deque<TimeWindowFilter.TimedTouchEvent>> queues = new HashMap<>();

    static {
        HashMap<EventType, List<EventType>> hashMap = new HashMap<>();
        EventType eventType = EventType.Touch;
        hashMap.put(EventType.Activity, Collections.singletonList(eventType));
        hashMap.put(EventType.Fragment, Collections.singletonList(eventType));
        hashMap.put(EventType.StartScreenName, Collections.singletonList(eventType));
        hashMap.put(EventType.Dialog, Collections.singletonList(eventType));
        defaultTriggers = hashMap;
    }

    /**
     * For each gesture type with an enabled threshold, looks up its trigger event type in
     * StruggleProcessor.defaultTriggers and throws NullPointerException when none is defined.
     * Gesture types sharing a trigger type share one LinkedList, and gesture types missing from
     * the map are skipped.
     */
    public TriggerRegistry(HashMap<GestureInfo.GestureType, StruggleConfig.StruggleThreshold> hashMap) {
        HashMap triggerMethods = StruggleProcessor.defaultTriggers();
        for (GestureInfo.GestureType gestureType : GestureInfo.GestureType.values()) {
            StruggleConfig.StruggleThreshold struggleThreshold = hashMap.get(gestureType);
            if (struggleThreshold != null && struggleThreshold.enabled) {
                EventType eventType = (EventType) triggerMethods.get(gestureType);
                if (eventType == null) {
                    throw new NullPointerException(String.format("No trigger method for type %s", gestureType));
                }
                if (!this.queues.containsKey(eventType)) {
                    this.queues.put(eventType, new LinkedList<>());
                }
            }
        }
    }

    /**
     * Returns null for trigger types that had no enabled threshold at construction.
     */
    public final Deque<TimeWindowFilter.TimedTouchEvent> getQueue(EventType eventType) {
        HashMap<EventType, Deque<TimeWindowFilter.TimedTouchEvent>> hashMap = this.queues;
        if (hashMap.containsKey(eventType)) {
            return hashMap.get(eventType);
        }
        return null;
    }
}
