package app.measurement;

import com.google.android.gms.internal.measurement.g3_2;

import java.util.Collections;
import java.util.concurrent.Callable;

/** The app's config values (key to value) for its config scripts; none where no config is kept. */
public final class FetchCallback implements Callable<Object> {
    public final AppConfigStore store;
    public final String appId;

    public FetchCallback(AppConfigStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        g3_2 config = (g3_2) store.configs.get(appId);
        return config == null ? Collections.emptyMap() : AppConfigStore.configToMap(config);
    }
}
