package app.events;

/** Bytes of which the first count are used. */
public final class ByteArrayKey {
    public final byte[] data;
    public final int count;

    public ByteArrayKey(byte[] data, int count) {
        this.data = data;
        this.count = count;
    }
}
