package app.measurement;

import java.util.function.Function;

/** Answers a config key with the app's value from the config store. */
public final class AppConfigCallback implements Function<String, Object> {
    public final AppConfigStore store;
    public final String appId;

    public AppConfigCallback(AppConfigStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    @Override
    public final Object apply(String key) {
        return store.resolve(appId, key);
    }
}
