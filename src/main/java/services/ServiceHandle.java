package services;

import actions.ContentLoader;
import actions.LifecycleCallbacks;
import actions.RequestHandler;
import actions.SettingsSource;

/** Where plug-ins register their session callbacks and their actions with the config engine. */
public interface ServiceHandle {
    void registerSession(String key, LifecycleCallbacks callbacks);

    void registerActionA(ContentLoader loader);

    void registerActionB(SettingsSource source);

    void registerActionC(RequestHandler handler);
}
