package analytics;

import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

/** Hands out the id of this installation of the app. */
public interface Tracker {
    void fetchInstallId(SuccessCallback onSuccess, ErrorCallback onError);
}
