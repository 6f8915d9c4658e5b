package app.io;

import java.io.InputStream;

import lombok.SneakyThrows;

/** Reads a stream whole; hands on to Guava's ByteStreams. */
public final class ByteStreams {
    private ByteStreams() {
    }

    @SneakyThrows
    public static byte[] toByteArray(InputStream in) {
        return com.google.common.io.ByteStreams.toByteArray(in);
    }
}
