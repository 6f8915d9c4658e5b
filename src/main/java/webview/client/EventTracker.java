package webview.client;

import androidx.annotation.NonNull;

import app.events5.EventBus2;
import app.log2.Logger2;
import app.log2.LoggerProvider;

/**
 * EventTracker holds the DOM event JSON parser and the event sink.
 */
public final class EventTracker {

    public static final Logger2 log = LoggerProvider.getLogger(EventTracker.class);

    @NonNull
    public final JsonParser parser;
    @NonNull
    public final EventBus2 sink;

    public EventTracker(final JsonParser p, final EventBus2 sink) {
        this.parser = p;
        this.sink = sink;
    }
}
