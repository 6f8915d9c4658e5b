package com.telrofen.welcome_sdk.data.remote;

/** Progress of one download, published on the SDK's download-progress bus. */
public class DownloadProgress {
    private final int id;
    private final int percent;

    public DownloadProgress(int id, int percent) {
        this.id = id;
        this.percent = percent;
    }

    public int getId() {
        return id;
    }

    public int getPercent() {
        return percent;
    }
}
