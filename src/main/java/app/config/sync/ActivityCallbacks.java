package app.config.sync;

import java.util.Enumeration;

/** What the configuration engine tells a host screen (VTCommonActivity) about its page. */
public interface ActivityCallbacks {
    void onKeysReceived(Enumeration<String> keys);

    void onLoad();

    void onUnload();

    void onRefresh();

    void onStateChanged();
}
