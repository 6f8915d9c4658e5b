/*
 * Callable whose call builds a new ve_2 from a fixed message produced by MessageUtils.decode and
 * an AppConfigCallback bound to the stored store and key. Each call returns a fresh object.
 */
package app.measurement;

import text.Strings2;
import unnamed.MessageUtils;

import com.google.android.gms.internal.measurement.ve_2;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final AppConfigStore store;
    public final String key;

    public ServiceCallable(AppConfigStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public final Object call() {
        int n;
        return new ve_2(MessageUtils.decode(2, (n = MessageUtils.getDefaultSeed()) * 3 % n != 0 ? Strings2.decode(11, 20, "") : ""), new AppConfigCallback(this.store, this.key));
    }
}
