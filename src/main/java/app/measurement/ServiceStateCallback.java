package app.measurement;

import com.google.android.gms.internal.measurement.ve_2;

import java.util.concurrent.Callable;

/** The logger that an app config's scripts write to: their messages go to the engine's debug log. */
public final class ServiceStateCallback implements Callable<Object> {
    public final AppConfigStore store;

    public ServiceStateCallback(AppConfigStore store) {
        this.store = store;
    }

    @Override
    public final Object call() {
        return new ve_2("", message -> {
            store.getLogger().debugLog.logArg(message, "");
            return null;
        });
    }
}
