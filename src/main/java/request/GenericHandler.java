package request;

import java.util.List;
import java.util.UUID;

import android.text.TextUtils;

import app.agent2.ReportClient;
import app.agent2.WorkRequest;
import app.events.EventDescriptor;
import app.events.ExtendedEvent;
import stats.RequestContext;

/** Sends a work request's events through the report client, each event on its own. */
public final class GenericHandler implements BatchRequestHandler {
    public final ReportClient client;
    public final Args<ExtendedEvent> args;

    /** What the router hands each handler (the context, whether it only works offline). */
    public interface Args<E> {
    }

    public GenericHandler(ReportClient client, Args<ExtendedEvent> args) {
        this.client = client;
        this.args = args;
    }

    /** Succeeds when every event of the request was sent. */
    @Override
    public SendResult handle(WorkRequest workRequest) {
        RequestContext statistics = new RequestContext();
        boolean success = true;
        for (Object item : workRequest.items) {
            success &= ((EventDescriptor) item).sendEvent(client, statistics);
        }
        return new SendResult(success);
    }

    @Override
    public void sendEvents(List<ExtendedEvent> events) {
        for (ExtendedEvent event : events) {
            byte[] body = event.isEncrypted() ? event.getMetadataPayload() : event.getModelJson().getBytes();
            UUID correlationId = TextUtils.isEmpty(event.getCorrelationId()) ? null : UUID.fromString(event.getCorrelationId());
            client.sendJson(body, event.getSessionKey(), event.getSequenceNumber(), event.getEventType(), event.getStorageKey(),
                    correlationId, event.getEncryption(), event.getIntegrationId(), event.isEncrypted());
        }
    }
}
