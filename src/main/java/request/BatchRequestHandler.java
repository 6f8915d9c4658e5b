package request;

import java.util.List;

import app.events.ExtendedEvent;

/** A handler that can also send stored events one by one (the termination flow's crash events). */
public interface BatchRequestHandler extends RequestHandler {
    void sendEvents(List<ExtendedEvent> events);
}
