package app.buffer;

/** The script runner's data buffer, made with the number of slots it holds. */
public final class DataBuffer {
    public final Object[] slots;

    public DataBuffer(int size) {
        this.slots = new Object[size];
    }
}
