/*
 * Receives a finished capture's bytes, total byte count and truncation flag, or a bare status
 * code.
 */
package net.alletro;

import java.io.IOException;

/**
 * Payload Event listener
 */
public interface PayloadListener {
    void onPayload(byte[] payload, long bytesSeen, boolean truncated)
            throws IOException;

    void onStatus(int statusCode) throws IOException;
}
