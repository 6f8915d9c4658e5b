package app.events;

import app.events5.EventType;

/**
 * An event record as it is batched, stored and sent: an EventDescriptor, which the queue, the
 * batch limit and the service's work requests carry.
 */
public interface ExtendedEvent extends EventDescriptor {
    String getSessionKey();

    EventType getEventType();

    int getSequenceNumber();

    /** Binary attachment, or null. */
    ByteArrayKey getBatchPayload();

    void clearBatchPayload();

    /** Takes the next sequence number. */
    void refreshVersion();

    String getModelJson();

    /** The model already encrypted, for a record read back from storage. */
    byte[] getMetadataPayload();

    boolean isEncrypted();

    String getStorageKey();

    String getCorrelationId();

    String getEncryption();

    String getIntegrationId();

    int getNumEventsInBatch();
}
