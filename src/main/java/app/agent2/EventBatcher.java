package app.agent2;

import android.text.TextUtils;
import android.util.Pair;

import app.config4.EncryptionManager;
import app.events.BatchPolicy;
import app.events.ByteArrayKey;
import app.events.ByteLimitPolicy;
import app.events.EventImpl;
import app.events.ExtendedEvent;
import app.events5.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reporting2.CipherCodec;
import app.telemetry2.Converter;
import tasks.ExceptionWrapperRuntime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * An EventBatcher takes a List of events and performs the batching operation based on some configuration settings.
 */
public final class EventBatcher implements Converter {

    public static final Logger2 log = LoggerProvider.getLogger(EventBatcher.class);

    public BatchPolicy<ExtendedEvent> sizeLimiter;
    public final EncryptionManager encryptor;

    /**
     * Collections.sort is stable, so events keep their original order within a session.
     */
    public static final Comparator<ExtendedEvent> BY_SESSION_ID = new Comparator<ExtendedEvent>() {
        @Override
        public int compare(ExtendedEvent e, ExtendedEvent e1) {
            return e.getSessionKey().compareTo(e1.getSessionKey());
        }
    };

    public EventBatcher(EncryptionManager encrypt, ByteLimitPolicy policy) {
        this.encryptor = encrypt;
        this.sizeLimiter = policy;
    }

    /**
     * Writes 4 bytes, big-endian. For example, 258 becomes 00 00 01 02.
     */
    public static void writeInt(int value, OutputStream out) throws IOException {
        out.write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }

    /**
     * Closing gos first flushes the gzip trailer into byteArrayOutputStream before it is read. The
     * attachment is set only when the buffer is non-empty, and null is returned on IOException.
     */
    public EventImpl buildBatch(ByteArrayOutputStream binaryAttachmentBuffer, ByteArrayOutputStream byteArrayOutputStream, GZIPOutputStream gos, int firstSequenceNumber, String sessionKey, int batchCount, Pair<String, CipherCodec> codec, String integration) {
        try {
            gos.close();
            if (byteArrayOutputStream.size() != 0) {
                byte[] batch = byteArrayOutputStream.toByteArray();
                ByteArrayKey attachment = null;
                if (binaryAttachmentBuffer.size() > 0) {
                    byte[] attachmentBytes = binaryAttachmentBuffer.toByteArray();
                    attachment = new ByteArrayKey(attachmentBytes, attachmentBytes.length);
                }
                EventImpl batchEvent = new EventImpl(sessionKey, EventType.batchEvent,
                        encryptor.encrypt(batch, (CipherCodec) codec.second), attachment,
                        firstSequenceNumber, codec.first, null, null, batchCount, integration, false);
                return batchEvent;
            }
        } catch (IOException e) {
            Object[] args = new Object[1];
            args[0] = batchCount;
            log.logThrowable('e', "failed generating batch count %d", e, args);
        }
        return null;
    }

    @SuppressWarnings({"Since15"})
    @Override
    public Object apply(Object o) {
        try {
            return batchEvents((List<ExtendedEvent>) o, sizeLimiter);
        } catch (IOException e) {
            throw new ExceptionWrapperRuntime(e);
        }
    }

    /**
     * Groups the events into compressed batches, starting a new batch when the session key changes
     * or the size limit is reached.
     *
     * @param events       list of events
     * @param sizeLimiter  limits the number of events in a batch, may be null
     * @return the created batches together with the events that were already encrypted
     */
    public Set batchEvents(List<ExtendedEvent> events, BatchPolicy sizeLimiter) throws IOException {
        // Null or empty input returns an immutable empty set.
        if (events == null || events.isEmpty()) {
            log.logMessage('d', "Events are empty, no batches are created");
            return Collections.emptySet();
        }
        int batchCount = 0;
        // Sorts the caller's list in place, which fails for unmodifiable lists. Grouping by
        // session means a key change marks a batch boundary.
        Collections.sort(events, BY_SESSION_ID);
        String sessionKey = events.get(0).getSessionKey();
        String integrationId = events.get(0).getIntegrationId();
        boolean sessionKeyChanged = false;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayOutputStream binaryAttachmentBuffer = new ByteArrayOutputStream();
        GZIPOutputStream gos = new GZIPOutputStream(byteArrayOutputStream);
        Set<Object> eventBatches = new HashSet<>();
        int firstSequenceNumber = events.get(0).getSequenceNumber();
        int iterations = 0;

        // One key pair per call. Every batch and attachment built in this call uses it.
        Pair<String, CipherCodec> encryptionCodecPair = encryptor.getEncryptedKeyPair();
        int idx = 0;
        for (ExtendedEvent event : events) {
            iterations++;
            try {
                // Pre-encrypted events pass through unchanged and do not count toward batchCount.
                if (event.isEncrypted()) {
                    //these events are already encrypted, should not be batched
                    eventBatches.add(event);
                    continue;
                }
                // clickMap events are written with the userEvent code.
                EventType eventType = event.getEventType() == EventType.clickMap ? EventType.userEvent : event.getEventType();
                int dtCode = eventType.code;

                if (!sessionKey.equals(event.getSessionKey())) {
                    sessionKeyChanged = true;
                }

                // countFitting is asked how many events from idx onward fit. After a reset, idx is
                // the position of the event that opened the batch. If the current batch
                // already holds that number or more, a new batch is forced through the same flag
                // as a session change.
                if (sizeLimiter != null) {
                    int countFitting = sizeLimiter.countFitting(events.subList(idx, events.size()));
                    if (batchCount > 0) {
                        if (batchCount >= countFitting) {
                            sessionKeyChanged = true;
                        }
                    }
                }

                // The old batch is flushed first, so the current event goes into the fresh
                // buffers.
                if (sessionKeyChanged) {
                    //clean up old batch
                    if (batchCount > 0) {
                        EventImpl batchEvent = buildBatch(binaryAttachmentBuffer, byteArrayOutputStream,
                                gos, firstSequenceNumber, sessionKey, batchCount, encryptionCodecPair, integrationId);
                        if (batchEvent != null) {
                            eventBatches.add(batchEvent);
                        }
                    }

                    try {
                        if (batchCount == 0) {
                            gos.close();
                        }
                        byteArrayOutputStream.close();
                        binaryAttachmentBuffer.close();
                    } catch (IOException e) {
                        log.logThrowable('e', "io exception when attempting to close ByteArrayOutputStream used for batching", e);
                    }

                    //initialize a new batch buffer
                    sessionKey = event.getSessionKey();
                    integrationId = event.getIntegrationId();
                    binaryAttachmentBuffer = new ByteArrayOutputStream();
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    gos = new GZIPOutputStream(byteArrayOutputStream);

                    //start counting the events on the new buffer
                    batchCount = 0;

                    //size limit is checked from here on
                    idx = iterations - 1;

                    //for the new batch set the first sequence number
                    firstSequenceNumber = event.getSequenceNumber();

                    // reset session key changed flag
                    sessionKeyChanged = false;
                }

                if (batchCount == 0) {
                    firstSequenceNumber = event.getSequenceNumber();
                    integrationId = event.getIntegrationId();
                }

                //after potential creation of batches, add new events to the buffer...
                int sequence = event.getSequenceNumber();
                //binary attachment of the event
                byte[] binaryAttachment = event.getBatchPayload() != null ? event.getBatchPayload().data : null;
                // Attachment record, all ints big-endian: sequence, type code, metadata length in
                // chars, metadata JSON, encrypted length, encrypted bytes.
                if (binaryAttachment != null) {
                    //encrypt attachment and add it to batch
                    binaryAttachment = encryptor.encrypt(binaryAttachment, encryptionCodecPair.second);
                    int length = binaryAttachment.length;
                    writeInt(sequence, binaryAttachmentBuffer);
                    writeInt(dtCode, binaryAttachmentBuffer); //event type
                    String uuid = TextUtils.isEmpty(event.getCorrelationId()) ? "{}" : String.format("{ \"uuid\":\"%s\"}", event.getCorrelationId());
                    writeInt(uuid.length(), binaryAttachmentBuffer); //size
                    binaryAttachmentBuffer.write(uuid.getBytes());
                    writeInt(length, binaryAttachmentBuffer);
                    binaryAttachmentBuffer.write(binaryAttachment);
                    // The attachment keeps the original sequence, and the main record gets the
                    // next one. For example, 7 gives attachment 7 and payload 8.
                    sequence++;

                }

                // Main record in the gzip stream: sequence, type code, encryption metadata length,
                // metadata JSON, payload length, payload.
                byte[] payload = event.getModelJson().getBytes();
                int length = payload.length;
                writeInt(sequence, gos); //sequence number
                writeInt(dtCode, gos); //event type
                String encryptionMetadata = TextUtils.isEmpty(event.getEncryption()) ? "{}" : String.format("{ \"encryptionKey\":\"%s\"}", event.getEncryption());
                writeInt(encryptionMetadata.length(), gos); //size
                gos.write(encryptionMetadata.getBytes());
                writeInt(length, gos);
                gos.write(payload);
                // Counted only once the whole record has been written.
                batchCount++;

            } catch (Exception e) {
                // A failure on one event is logged and the loop moves on to the next.
                log.logThrowable('e', "Exception when batching event %s", e, event);
            }
        } //end of for loop

        //close any open buffers
        if (batchCount > 0) {
            EventImpl batchEvent = buildBatch(binaryAttachmentBuffer, byteArrayOutputStream,
                    gos, firstSequenceNumber, sessionKey, batchCount, encryptionCodecPair, integrationId);
            if (batchEvent != null) {
                eventBatches.add(batchEvent);
            }
        }

        try {
            if (batchCount == 0) {
                gos.close();
            }
            byteArrayOutputStream.close();
            binaryAttachmentBuffer.close();
        } catch (IOException e) {
            log.logThrowable('e', "io exception when attempting to close ByteArrayOutputStream used for batching", e);
        }

        return eventBatches;
    }

}
