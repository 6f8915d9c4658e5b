package events

/** Posted after BackgroundEvent, once that event was handed to every subscriber. (UIManager) */
class BackgroundCompleteEvent
