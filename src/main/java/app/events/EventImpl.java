package app.events;

import android.text.TextUtils;

import java.util.UUID;

import app.agent2.HttpRequest;
import app.events5.EventType;
import stats.RequestContext;

/** A stored event record: its model (plain or encrypted metadata), its batch payload and its place in the session. */
public class EventImpl implements ExtendedEvent {
    public static int eventCounter = 1;
    public static int batchCounter = 1;
    public static int sequenceCounter = -1;

    public final String sessionKey;
    public final EventType eventType;
    public final String modelJson;
    public final byte[] metadataPayload;
    public ByteArrayKey batchPayload;
    public int sequenceNumber;
    public final String storageKey;
    public final String correlationId;
    public final String encryption;
    public final int numEventsInBatch;
    public final String integrationId;
    public final boolean encrypted;

    /** An encrypted record (or a batch): its metadata is already encrypted. */
    public EventImpl(String sessionKey, EventType eventType, byte[] metadataPayload, ByteArrayKey batchPayload,
                     int sequenceNumber, String storageKey, String correlationId, String encryption,
                     int numEventsInBatch, String integrationId, boolean encrypted) {
        this.sessionKey = sessionKey;
        this.eventType = eventType;
        this.modelJson = null;
        this.metadataPayload = metadataPayload;
        this.batchPayload = batchPayload;
        this.sequenceNumber = sequenceNumber;
        this.storageKey = storageKey;
        this.correlationId = correlationId;
        this.encryption = encryption;
        this.numEventsInBatch = numEventsInBatch;
        this.integrationId = integrationId;
        this.encrypted = encrypted;
    }

    /** A plain record with its model as JSON. */
    public EventImpl(String sessionKey, EventType eventType, String modelJson, ByteArrayKey batchPayload,
                     int sequenceNumber, String correlationId, String encryption, String integrationId) {
        this.sessionKey = sessionKey;
        this.eventType = eventType;
        this.modelJson = modelJson;
        this.metadataPayload = null;
        this.batchPayload = batchPayload;
        this.sequenceNumber = sequenceNumber;
        this.storageKey = null;
        this.correlationId = correlationId;
        this.encryption = encryption;
        this.numEventsInBatch = 0;
        this.integrationId = integrationId;
        this.encrypted = false;
    }

    /** A new plain record of an event: the model's JSON, correlated by the event's id, next in the sequence. */
    public EventImpl(String sessionKey, EventType eventType, java.util.UUID eventId, telemetry.TelemetryEvent model,
                     ByteArrayKey batchPayload, String encryption, String integrationId) {
        this(sessionKey, eventType, model.toJsonString(), batchPayload, ++sequenceCounter,
                eventId == null ? null : eventId.toString(), encryption, integrationId);
    }

    @Override public String getSessionKey() { return sessionKey; }
    @Override public EventType getEventType() { return eventType; }
    @Override public int getSequenceNumber() { return sequenceNumber; }
    @Override public ByteArrayKey getBatchPayload() { return batchPayload; }
    @Override public void clearBatchPayload() { batchPayload = null; }

    /** Takes the next number of the sequence (after a reset, the sequence starts again). */
    @Override public void refreshVersion() { sequenceNumber = ++sequenceCounter; }

    @Override public String getModelJson() { return modelJson; }
    @Override public byte[] getMetadataPayload() { return metadataPayload; }
    @Override public boolean isEncrypted() { return encrypted; }
    @Override public String getStorageKey() { return storageKey; }
    @Override public String getCorrelationId() { return correlationId; }
    @Override public String getEncryption() { return encryption; }
    @Override public String getIntegrationId() { return integrationId; }
    @Override public int getNumEventsInBatch() { return numEventsInBatch; }

    @Override public String getSessionId() { return sessionKey; }
    @Override public int getEventNumber() { return sequenceNumber; }
    /** Report type 0 ("a"), the JSON events' type. */
    @Override public int getBatchType() { return 0; }

    /** The model (plain or encrypted) and the attachment. */
    @Override public int byteSize() {
        int size = metadataPayload != null ? metadataPayload.length : modelJson != null ? modelJson.length() : 0;
        return batchPayload != null ? size + batchPayload.count : size;
    }

    /** Sent as a JSON report, keyed by its storage key, with its correlation id and encryption group. */
    @Override public boolean sendEvent(HttpRequest request, RequestContext statistics) {
        byte[] body = encrypted ? metadataPayload : modelJson.getBytes();
        UUID correlation = TextUtils.isEmpty(correlationId) ? null : UUID.fromString(correlationId);
        return request.sendJson(body, sessionKey, sequenceNumber, eventType, storageKey, correlation,
                encryption, integrationId, encrypted);
    }
}
