package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

/** Writes a downloaded reply body (the event report reportId names) to its file. */
public final class RemoteFileWriter {
    private RemoteFileWriter() {
    }

    public static ResponseEventReport writeBodyToFile(String reportId, File file, ResponseBody body) {
        try (ResponseBody closing = body; OutputStream out = new FileOutputStream(file)) {
            out.write(closing.bytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ResponseEventReport(file);
    }
}
