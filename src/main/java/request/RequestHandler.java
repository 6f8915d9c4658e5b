package request;

import app.agent2.WorkRequest;

/** Sends the events of a work request of its type. */
public interface RequestHandler {
    SendResult handle(WorkRequest workRequest);
}
