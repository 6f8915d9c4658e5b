package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import java.io.File;

/** The server's answer to getEventReport: the report file it was saved to. */
@Keep
public class ResponseEventReport {
    private File file;

    public ResponseEventReport(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
