package app.io;

import java.io.File;

import lombok.SneakyThrows;

/** File copy and write; hands on to Guava's Files. */
public final class Files {
    private Files() {
    }

    @SneakyThrows
    public static void copyFile(File from, File to) {
        com.google.common.io.Files.copy(from, to);
    }

    @SneakyThrows
    public static void writeBytes(byte[] data, File to) {
        com.google.common.io.Files.write(data, to);
    }
}
