package app.agent2;

import java.util.UUID;

import app.events5.EventType;

/** The client that an event descriptor sends itself through (ReportClient). */
public interface HttpRequest {
    /** Posts one JSON report; true when the server accepted it. */
    boolean sendJson(byte[] compressed, String session, int hitId, EventType type, String clientKey, UUID correlationId, String groupKey, String clintIntegrationId, boolean dbEvent);
}
