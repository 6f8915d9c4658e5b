/*
 * LRU cache holding at most 20 entries keyed by name. On a miss it builds the value through
 * AppConfigStore.getCachedProcessor for the owning store.
 */
package app.measurement;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;

public final class CacheByName extends LruCache {
    public final AppConfigStore store;

    public CacheByName(AppConfigStore appConfigStore) {
        super(20);
        this.store = appConfigStore;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        // LruCache calls create only on a miss. A null or empty key fails here.
        Preconditions.checkNotEmpty(str);
        return AppConfigStore.getCachedProcessor(this.store, str);
    }
}
