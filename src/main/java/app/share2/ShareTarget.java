package app.share2;

import app.configuration.session.ConfigurationSession;

/** Shares a view of a session with another app. */
public interface ShareTarget {
    void share(ConfigurationSession source, String viewId, int format, String key, String packageName,
               String fileName, ShareCommand.ResultCallback callback);
}
