/*
 * Handles the outcome of one download in a sequential chain. Each outcome decrements the manager's
 * active count and notifies its listener. It then calls downloadNext with the remaining list so
 * the chain keeps going.
 */
package app.permission2;

import app.permission2.DownloadManager.DownloadListener;

import java.io.File;
import java.util.List;

public final class DownloadCallback implements ResultCallback2 {
    public final DownloadManager downloader;
    public final DownloadItem item;
    public final List remaining;

    public DownloadCallback(DownloadManager downloadManager, DownloadItem downloadItem, List list) {
        this.downloader = downloadManager;
        this.item = downloadItem;
        this.remaining = list;
    }

    @Override
    public final void onSuccess(Object result) {
        File file = (File) result;
        this.downloader.activeDownloads -= 1;
        DownloadListener listener = this.downloader.listener;
        DownloadItem downloadItem = this.item;
        // A null file counts as a failure, so only a non-null file is reported complete and saved
        // to DownloadCache.
        if (file != null) {
            Logger2.debug(downloadItem.fileName + " download complete");
            listener.onDownloadComplete(downloadItem);
            DownloadCache.getInstance().save(downloadItem);
        } else {
            Logger2.debug(this.item.fileName + " download failed");
            listener.onDownloadFailed(this.item);
        }
        this.downloader.downloadNext(this.remaining);
    }

    @Override
    public final void onError(AppError appError) {
        // Errors take the same path as a null file, with no cache write.
        this.downloader.activeDownloads -= 1;
        Logger2.debug(this.item.fileName + " download failed");
        this.downloader.listener.onDownloadFailed(this.item);
        this.downloader.downloadNext(this.remaining);
    }
}
