package app.box;

import java.nio.ByteBuffer;

/** An ISO media box with a version and flags header (a "full box"). */
public abstract class Box {
    public final String type;
    public int headerVersion;
    public int flags;

    protected Box(String type) {
        this.type = type;
    }

    public abstract long size();

    public abstract void read(ByteBuffer buffer);

    public abstract void write(ByteBuffer buffer);

    /** Reads the one-byte version and the three-byte flags. */
    protected final void readHeader(ByteBuffer buffer) {
        headerVersion = buffer.get() & 0xff;
        flags = (buffer.get() & 0xff) << 16 | (buffer.get() & 0xff) << 8 | (buffer.get() & 0xff);
    }

    protected final void writeHeader(ByteBuffer buffer) {
        buffer.put((byte) headerVersion);
        buffer.put((byte) (flags >> 16));
        buffer.put((byte) (flags >> 8));
        buffer.put((byte) flags);
    }
}
