package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * I/O helpers: quiet close and unsigned reads from a buffer. Its decode/seed pair is a hidden
 * string decoder that the first commit doesn't hold: decode returns its text as it is, seed a fixed
 * non-zero int (callers divide by it).
 */
public final class IntReader {

    private IntReader() {
    }

    public static void closeQuietly(Class<?> owner, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static long readUInt32(ByteBuffer buffer) {
        return buffer.getInt() & 0xffffffffL;
    }

    public static int readUInt16(ByteBuffer buffer) {
        return buffer.getShort() & 0xffff;
    }

    public static int seed() {
        return 1;
    }

    public static String decode(int arg0, String text) {
        return text;
    }

    public static String decode(int arg0, int arg1, String text) {
        return text;
    }

    public static String rotate(int arg0, String text) {
        return text;
    }
}
