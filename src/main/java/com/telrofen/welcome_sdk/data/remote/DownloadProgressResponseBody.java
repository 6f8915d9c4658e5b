/*
 * Wraps a ResponseBody so that reading its bytes reports download progress. source() wraps the
 * delegate's source once in a counting ForwardingSource, buffers it and caches it. Reads through
 * that source add to a running byte total. When a listener is set, each read also passes the id,
 * that total, the delegate's content length and an end-of-stream flag to the listener.
 * contentType() and contentLength() forward to the delegate, and the static getters let the
 * anonymous source reach the outer instance's fields.
 */
package com.telrofen.welcome_sdk.data.remote;

import okio.Okio;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class DownloadProgressResponseBody extends ResponseBody {
    // Counters that drive the parity checks in the methods below.
    private static int opCount = 0;
    private static int opSeed = 1;
    /**
     * Wrapped body that supplies the content type, the content length and the raw bytes.
     */
    private ResponseBody delegate;
    /**
     * May be null; reads are then still counted, but nobody is notified.
     */
    private DownloadProgressListener listener;
    /**
     * Passed back unchanged with every progress callback from this body.
     */
    private int progressId;
    /**
     * Created on the first source() call and reused, so repeated calls share one stream and one
     * byte total.
     */
    private BufferedSource bufferedSource;

    @Override
    public final MediaType contentType() {
        int i = opSeed + 59;
        opCount = i % 128;
        if ((i % 2 != 0 ? 11 : 86) != 11) {
            return this.delegate.contentType();
        }
        this.delegate.contentType();
        throw null;
    }

    /**
     * Each wrapper keeps its own total starting at zero, which is why source() creates only one.
     */
    private okio.Source wrapSource(okio.Source source) {
        DownloadProgressResponseBody outer = this;
        ForwardingSource forwardingSource = new ForwardingSource(source) {
            private static int innerSeed = 1;
            private static int innerCount = 0;
            private long totalBytesRead = 0L;

            @Override
            public final long read(Buffer sink, long byteCount) throws java.io.IOException {
                // The delegate returns the number of bytes read, or -1 at end of stream.
                long bytesRead = super.read(sink, byteCount);
                long previousTotal = this.totalBytesRead;
                boolean finished = false;
                long added;
                if (bytesRead != -1L) {
                    int i = innerSeed + 125;
                    innerCount = i % 128;
                    if ((i % 2 != 0 ? 56 : 92) != 92) {
                        int unused = 22 / 0;
                    }
                    added = bytesRead;
                } else {
                    // The -1 end marker adds nothing, so reads of 8192, 8192 and 1000 bytes
                    // followed by -1 give totals 8192, 16384, 17384 and 17384.
                    added = 0L;
                }
                this.totalBytesRead = previousTotal + added;
                if (DownloadProgressResponseBody.getListener(outer) != null) {
                    DownloadProgressListener progressListener = DownloadProgressResponseBody.getListener(outer);
                    int id = DownloadProgressResponseBody.getProgressId(outer);
                    long total = this.totalBytesRead;
                    // Asked from the delegate on every callback; OkHttp reports -1 when the length
                    // is unknown.
                    long contentLength = DownloadProgressResponseBody.getDelegate(outer).contentLength();
                    // finished is true only for the read that returned -1, so the final callback
                    // repeats the full total with the flag set.
                    if ((bytesRead == -1L ? 54 : 17) == 54) {
                        int i = innerSeed + 87;
                        innerCount = i % 128;
                        finished = true;
                    }
                    progressListener.onResponseProgress(id, total, contentLength, finished);
                }
                // The delegate's result is returned unchanged, so callers see the same byte counts
                // and end marker.
                return bytesRead;
            }
        };
        int i = opSeed + 103;
        opCount = i % 128;
        return forwardingSource;
    }

    @Override
    public final BufferedSource source() {
        int i = opCount + 21;
        int seed = i % 128;
        opSeed = seed;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            if ((this.bufferedSource == null ? 1 : 0) == 1) {
                seed += 99;
                opCount = seed % 128;
                // The delegate's source is requested only on the first call and wrapped then.
                this.bufferedSource = Okio.buffer(wrapSource(this.delegate.source()));
            }
            BufferedSource bufferedSource = this.bufferedSource;
            int j = opSeed + 105;
            opCount = j % 128;
            return bufferedSource;
        }
        throw null;
    }

    /**
     * Arguments are stored without checks; a null listener only disables callbacks.
     */
    public DownloadProgressResponseBody(ResponseBody delegate, int progressId, DownloadProgressListener listener) {
        this.delegate = delegate;
        this.progressId = progressId;
        this.listener = listener;
    }

    public static ResponseBody getDelegate(DownloadProgressResponseBody $this) {
        int seed = opSeed;
        int i = seed + 57;
        opCount = i % 128;
        int branch = i % 2 != 0 ? 44 : 46;
        ResponseBody delegate = $this.delegate;
        if (branch != 44) {
            seed += 89;
            opCount = seed % 128;
            return delegate;
        }
        throw null;
    }

    /**
     * bytesRead is the cumulative total, not the size of the last chunk; contentLength is -1 when
     * the delegate does not know it.
     */
    public interface DownloadProgressListener {
        void onResponseProgress(int progressId, long bytesRead, long contentLength, boolean isDownloadFinished);
    }

    public static DownloadProgressListener getListener(DownloadProgressResponseBody $this) {
        int count = opCount;
        int i = count + 87;
        opSeed = i % 128;
        DownloadProgressListener listener = $this.listener;
        int j = count + 59;
        opSeed = j % 128;
        if ((j % 2 == 0 ? 0 : 1) == 1) {
            return listener;
        }
        throw null;
    }

    public static int getProgressId(DownloadProgressResponseBody $this) {
        int count = opCount;
        int i = count + 69;
        opSeed = i % 128;
        int progressId = $this.progressId;
        int j = count + 27;
        opSeed = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return progressId;
        }
        throw null;
    }

    @Override
    public final long contentLength() {
        int i = opCount + 43;
        opSeed = i % 128;
        if ((i % 2 == 0 ? 57 : 91) == 91) {
            long contentLength = this.delegate.contentLength();
            int j = opCount + 73;
            opSeed = j % 128;
            if ((j % 2 == 0 ? 49 : 76) != 49) {
                return contentLength;
            }
            int unused = 66 / 0;
            return contentLength;
        }
        this.delegate.contentLength();
        throw null;
    }
}
