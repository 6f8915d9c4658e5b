/*
 * Runnable with two startup jobs chosen by kind. Kind 0 collects the distinct keys of all entries
 * in ItemCache's store and asks Requests to refresh each key once. Any other kind enables
 * ConfigHolder and loads its config through ConfigLoader, using a decoded string and the app
 * identifier. Each step is wrapped so that failures go to ExceptionTracker instead of escaping
 * run.
 */
package app.startup3;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.config.ConfigHolder;
import app.net2.ConfigLoader;
import app.net2.Requests;
import app.controls.AppContext;
import app.text.StringCodec;
import app.tracking2.ExceptionTracker;
import app.util.tensor.ScanHost;

public final class LoadTask implements Runnable {
    public final int kind;

    public LoadTask(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HashSet hashSet = new HashSet();
                // Starts empty, so a tracked or failing store still leaves a set to iterate and no
                // refresh is made.
                Set setJ = new HashSet();
                if (!ExceptionTracker.isTracked(ItemCache.class)) {
                    try {
                        setJ = ItemCache.store.entries();
                    } catch (Throwable th2) {
                        ExceptionTracker.reportException(ItemCache.class, th2);
                    }
                }
                Iterator it = setJ.iterator();
                while (it.hasNext()) {
                    // Keys go into a HashSet so entries that share a key cause one refresh, e.g.
                    // three entries keyed a, a, b give two calls.
                    hashSet.add(((CacheEntry) it.next()).key);
                }
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    Requests.refresh((String) it2.next(), true);
                }
                break;
            default:
                ScanHost scanHost = ScanHost.INSTANCE;
                if (!ExceptionTracker.isTracked(ScanHost.class)) {
                    try {
                        if (!ExceptionTracker.isTracked(ConfigHolder.class)) {
                            try {
                                // enabled is set before the load, so it stays true even when
                                // loading throws.
                                ConfigHolder.enabled = true;
                                int key = StringCodec.nextKey();
                                ConfigHolder.config = ConfigLoader.load(StringCodec.decode(2, 45,
                                        key * 3 % key != 0
                                        ? androidx.appcompat.widget.o_2.B(37, 103,
                                        "")
                                        : ""), AppContext.getIdentifier(), false);
                            } catch (Throwable th3) {
                                ExceptionTracker.reportException(ConfigHolder.class, th3);
                            }
                        }
                        break;
                    } catch (Throwable th5) {
                        ExceptionTracker.reportException(ScanHost.class, th5);
                        break;
                    }
                }
                break;
        }
    }
}
