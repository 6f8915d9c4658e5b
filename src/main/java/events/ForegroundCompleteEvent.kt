package events

/** Posted after ForegroundEvent, once that event was handed to every subscriber. (UIManager) */
class ForegroundCompleteEvent
