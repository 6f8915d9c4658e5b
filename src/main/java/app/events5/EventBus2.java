package app.events5;

/**
 * Typed event channel of the capture agent: listeners register per event type.
 */
public interface EventBus2 {

    enum EventType {
        ActivityLoaded, Background, Custom, Debug, DialogPopup, DomBlob, Error, PageUnload, PayLoad,
        StartScreenName, Stats, ViewFocusedChanged, WebViewEvent
    }

    interface Listener {
        void onEvent(EventData data);
    }

    void addListener(EventType type, Listener listener);

    void dispatch(EventType type, EventData data);
}
