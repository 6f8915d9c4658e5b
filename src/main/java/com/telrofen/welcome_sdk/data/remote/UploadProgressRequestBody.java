/*
 * Wraps a RequestBody so that writing it reports upload progress. writeTo() counts its calls,
 * wraps the target sink in a fresh CountingSink, and lets the wrapped body write into a buffer
 * over that sink before flushing. CountingSink forwards every write. Once writeTo() has run more
 * times than flag, it also adds the byte count to its total and passes that total and
 * contentLength() to the listener, if one is set. contentType() and contentLength() forward to the
 * wrapped body.
 */
package com.telrofen.welcome_sdk.data.remote;

import okio.Okio;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class UploadProgressRequestBody extends RequestBody {
    // Counters that drive the parity checks in the methods below.
    private static int opCount = 0;
    private static int opSeed = 1;
    private RequestBody requestBody;
    // Progress is only reported once writeTo has been called more than this many times.
    private int flag;
    /**
     * May be null; bytes are still counted, but no callback is made.
     */
    private UploadProgressListener listener;
    /**
     * Incremented at the start of each writeTo() and never reset, so it numbers the calls made on
     * this body.
     */
    private int writeCount = 0;

    /**
     * addLastFrameFlag sets flag to 1, so bytes from the first writeTo() are not reported and
     * progress starts with the second call; otherwise flag is 0 and the first call reports.
     */
    public UploadProgressRequestBody(RequestBody requestBody, UploadProgressListener listener, boolean addLastFrameFlag) {
        if (addLastFrameFlag) {
            initialize(requestBody, listener, 1);
        } else {
            initialize(requestBody, listener, 0);
        }
    }

    /**
     * These static accessors let CountingSink read the outer instance's fields.
     */
    public static int getFlag(UploadProgressRequestBody $this) {
        int count = opCount;
        int i = count + 9;
        opSeed = i % 128;
        int flag = $this.flag;
        int j = count + 7;
        opSeed = j % 128;
        return flag;
    }

    public static UploadProgressListener getListener(UploadProgressRequestBody $this) {
        int i = opCount + 21;
        int seed = opSeed = i % 128;
        UploadProgressListener listener = $this.listener;
        int j = seed + 63;
        opCount = j % 128;
        if ((j % 2 != 0 ? 0 : 1) != 0) {
            return listener;
        }
        int unused = 46 / 0;
        return listener;
    }

    public static int getWriteCount(UploadProgressRequestBody $this) {
        int count = opCount;
        int i = count + 115;
        opSeed = i % 128;
        int writeCount = $this.writeCount;
        int j = count + 35;
        opSeed = j % 128;
        return writeCount;
    }

    /**
     * Shared by both constructor paths, which differ only in the flag value.
     */
    private void initialize(RequestBody requestBody, UploadProgressListener listener, int flag) {
        int seed = opSeed;
        int i = seed + 29;
        opCount = i % 128;
        this.requestBody = requestBody;
        this.listener = listener;
        this.flag = flag;
        int j = seed + 31;
        opCount = j % 128;
        if ((j % 2 != 0 ? 15 : 14) != 15) {
            return;
        }
        throw null;
    }

    @Override
    public final long contentLength() {
        int i = opSeed + 25;
        opCount = i % 128;
        int branch = i % 2 != 0 ? 1 : 0;
        try {
            // contentLength() can throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            if (branch == 0) {
                return requestBody.contentLength();
            }
            requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed length lookup gives -1, the value OkHttp also uses for an unknown length.
            return -1L;
        }
        throw null;
    }

    @Override
    public final MediaType contentType() {
        int i = opCount + 107;
        opSeed = i % 128;
        MediaType type = this.requestBody.contentType();
        int j = opSeed + 99;
        opCount = j % 128;
        if ((j % 2 != 0 ? 0 : 1) == 1) {
            return type;
        }
        throw null;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // Counting before the write lets CountingSink see the current call number. With flag 1,
        // the first call has writeCount 1, which is not above 1, so it stays silent; the second
        // has 2 and reports.
        writeCount++;
        // A new CountingSink per call restarts bytesWritten at zero for each write of the body.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the buffered bytes through CountingSink before writeTo() returns;
        // without it, the last chunk could stay in the buffer uncounted.
        bufferedSink.flush();
        int i = opCount + 103;
        opSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int unused = 50 / 0;
        }
    }

    public interface UploadProgressListener {
        /**
         * Invoked when a chunk of the body is written.
         *
         * @param bytesWritten The number of bytes which have been written.
         * @param contentLength The total length of the content.
         */
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    public final class CountingSink extends ForwardingSink {
        private static int innerSeed = 1;
        private static int innerCount = 0;
        /**
         * Bytes reported so far through this sink during one writeTo() call.
         */
        private long bytesWritten;
        private UploadProgressRequestBody outer;

        public CountingSink(okio.Sink delegate) {
            super(delegate);
            this.bytesWritten = 0L;
            this.outer = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            // Bytes are forwarded before counting, so a failed write throws before anything is
            // added or reported.
            super.write(source, byteCount);
            if ((UploadProgressRequestBody.getWriteCount(outer) > UploadProgressRequestBody.getFlag(outer) ? 38 : 9)
                    != 9) {
                this.bytesWritten += byteCount;
                if ((UploadProgressRequestBody.getListener(outer) != null ? 32 : 5) != 5) {
                    int i = innerSeed + 59;
                    innerCount = i % 128;
                    UploadProgressRequestBody.getListener(outer)
                            .onRequestProgress(bytesWritten, outer.contentLength());
                }
            }
            int i = innerSeed + 13;
            innerCount = i % 128;
        }
    }
}
