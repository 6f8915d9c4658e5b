package app.permission2;

import java.util.ArrayList;
import java.util.List;

/** Downloads a list of files, at most two at a time, telling the listener of each. */
public final class DownloadManager {
    public interface DownloadListener {
        void onDownloadComplete(DownloadItem item);

        void onDownloadFailed(DownloadItem item);
    }

    public static final int MAX_ACTIVE = 2;
    public final DownloadListener listener;
    public final boolean authRequired;
    public int activeDownloads;

    public DownloadManager(List<DownloadItem> items, boolean authRequired, DownloadListener listener) {
        this.listener = listener;
        this.authRequired = authRequired;
        downloadNext(new ArrayList<>(items));
    }

    public void downloadNext(List remaining) {
        while (activeDownloads < MAX_ACTIVE && !remaining.isEmpty()) {
            DownloadItem item = (DownloadItem) remaining.remove(0);
            activeDownloads++;
            new ResourceFileRequest(Config.getInstance().client, new WebRequest(item.url), item.fileName,
                    new DownloadCallback(this, item, remaining), authRequired).startRequest();
        }
    }
}
