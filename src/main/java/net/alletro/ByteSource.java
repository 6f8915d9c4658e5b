package net.alletro;

import java.util.HashMap;

/** One side of a captured HTTP call: its headers, the captured payload and how much was seen. */
public final class ByteSource {
    public final HashMap headers;
    public final byte[] payload;
    public final long count;
    public final boolean limitReached;
    public final int status;

    public ByteSource(HashMap headers, byte[] payload, long count, boolean limitReached, int status) {
        this.headers = headers;
        this.payload = payload;
        this.count = count;
        this.limitReached = limitReached;
        this.status = status;
    }
}
