package net.alletro;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.threading.VersionChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stream reporting one-time size limited payload wrapper
 */
public final class PayloadCaptureStream extends InputStream {

    /**
     * Holds at most maxCaptureSize bytes of the body, while bytesRead counts every byte that
     * passed through.
     */
    public final ByteArrayOutputStream buffer;

    public final InputStream source;

    // Listeners notified once the stream ends
    public final ArrayList listeners = new ArrayList(1);

    /**
     * Becomes true only when a byte arrives while the buffer is already full. With a cap of 4, a
     * 4-byte body leaves it false and a 5-byte body sets it.
     */
    public boolean captureFull = false;
    /**
     * Guards dispatchPayload so listeners hear at most once, from whichever of end-of-stream or
     * close comes first.
     */
    public boolean finished = false;

    public long bytesRead;

    public final int maxCaptureSize;
    public static final Logger2 log = LoggerProvider.getLogger(PayloadCaptureStream.class);

    public PayloadCaptureStream(final InputStream source, final int maxCaptureSize) {
        if (source == null) {
            throw new NullPointerException("Internal InputStream can't be null");
        }

        this.maxCaptureSize = maxCaptureSize;
        this.source = source;
        this.buffer = new ByteArrayOutputStream();
    }

    /**
     * Reads next byte from wrapped source input stream
     *
     * @return next byte of the wrapped source input stream, or -1 at its end
     * @throws IOException in case if source input stream throws it
     */
    public final int read() throws IOException {
        final int readByte = source.read();

        if (readByte != -1) {
            // Data captured
            bytesRead++;

            // Storing data if payload is not full for now
            if (!captureFull) {
                boolean captureFullNow;

                try {
                    if (buffer.size() >= maxCaptureSize) {
                        captureFullNow = true;
                    } else {
                        buffer.write(readByte);
                        captureFullNow = false;
                    }
                } catch (Exception e) {
                    log.logThrowable('e', "Failed writing to stream", e);
                    // A failed write leaves captureFull false, so later bytes are still tried.
                    captureFullNow = false;
                }

                captureFull = captureFullNow;
            }
        } else {
            dispatchPayload();
        }

        return readByte;
    }

    /**
     * Records read bytes to internal store
     *
     * @param bytes   buffer which contains bytes from wrapped source input stream read() request
     * @param offset  offset to start recording bytes from
     * @param readLen amount of data bytes that were read from internal data buffer
     */
    public final void recordBytes(final byte[] bytes, final int offset, final int readLen) {
        // A length of -1 marks the end of the stream. A length of 0 adds nothing to the count.
        if (readLen > -1) {
            bytesRead += readLen;

            if (!captureFull) {
                final boolean captureFullNow = VersionChecker.captureBytes(bytes, offset, readLen, maxCaptureSize, buffer, log);
                captureFull = captureFullNow;
            }
        } else {
            dispatchPayload();
        }
    }

    public final int available() throws IOException {
        return source.available();
    }

    /**
     * Notifies the listeners once with the captured payload
     */
    public final void dispatchPayload() {
        if (!finished) {
            finished = true;
            final byte[] data = this.buffer.toByteArray();
            final ArrayList payloadListeners = this.listeners;
            // Every listener gets the same array. An exception from one listener is logged, and
            // the rest are still notified.
            for (final Iterator it = payloadListeners.iterator(); it.hasNext(); ) {
                final PayloadListener listener = (PayloadListener) it.next();
                try {
                    listener.onPayload(data, bytesRead, captureFull);
                } catch (Exception e) {
                    log.logThrowable('e', "Failed handling payload event", e);
                }
            }
        }
    }

    /**
     * Notifies the listeners and closes all streams
     *
     * @throws IOException in case if streams throw IO exceptions
     */
    public final void close() throws IOException {
        try {
            // Dispatch comes first so that a body closed before its end is still reported with
            // what was read.
            dispatchPayload();
            buffer.close();
        } catch (Exception e) {
            log.logThrowable('e', "Failed closing stream", e);
        }
        // This is outside the try, so the source is closed even when dispatch fails, and its
        // IOException reaches the caller.
        source.close();
    }

    public final boolean equals(final Object obj) {
        return this.source.equals(obj);
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final void mark(final int readlimit) {
        this.source.mark(readlimit);
    }

    public final boolean markSupported() {
        return this.source.markSupported();
    }

    public final int read(byte[] bytes) throws IOException {
        final int readLen = this.source.read(bytes);

        recordBytes(bytes, 0, readLen);

        return readLen;
    }

    public final int read(byte[] bytes, int offset, int length) throws IOException {
        final int readLen = this.source.read(bytes, offset, length);

        recordBytes(bytes, offset, readLen);

        return readLen;
    }

    public final synchronized void reset() throws IOException {
        // Bytes read again after reset are counted and captured a second time.
        this.source.reset();
    }

    public final long skip(long n) throws IOException {
        // Skipped bytes are neither counted nor captured.
        return this.source.skip(n);
    }

    public final String toString() {
        return this.source.toString();
    }
}
