package app.permission2;

import java.util.ArrayList;

/** One form in the download queue: its downloads and the listener told when it is done. */
public final class TaskOwner implements DownloadManager.DownloadListener {
    public final FormConfig form;
    public final FormConfig config;
    public final FormListener listener;
    public final ArrayList<DownloadItem> downloads = new ArrayList<>();
    public long startTime;
    public boolean needsDownload;
    public boolean busy;

    public TaskOwner(FormConfig form, FormListener listener) {
        this.form = form;
        this.config = form;
        this.listener = listener;
    }

    /** A form whose template arrived is available; one without is failed. */
    public void submit(FormConfig config) {
        config.setState(config.token != null ? FormConfig.State.AVAILABLE : FormConfig.State.FAILED);
        finish(config);
    }

    public void finish(FormConfig config) {
        if (config.getState() == FormConfig.State.IN_PROGRESS) {
            config.setState(FormConfig.State.AVAILABLE);
        }
        if (listener != null) {
            listener.onFormDone(config);
        }
    }

    @Override
    public void onDownloadComplete(DownloadItem item) {
        Logger2.debug(item.fileName + " ready for form " + item.formId);
    }

    @Override
    public void onDownloadFailed(DownloadItem item) {
        Logger2.debug(item.fileName + " missing for form " + item.formId);
    }
}
