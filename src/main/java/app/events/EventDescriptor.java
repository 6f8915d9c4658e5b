package app.events;

import app.agent2.HttpRequest;
import stats.RequestContext;

/** An event that the dispatch task sends on its own through the report client. */
public interface EventDescriptor extends ByteSized {
    boolean sendEvent(HttpRequest request, RequestContext statistics);

    int byteSize();

    int getEventNumber();

    int getBatchType();

    String getSessionId();
}
