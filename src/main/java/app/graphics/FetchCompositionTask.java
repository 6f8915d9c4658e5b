/*
 * Callable that loads a composition from url through the object l.D(context) returns and yields
 * the ChunkInfo result. On success with a non-null cacheKey it first passes the composition to
 * g_2.b.a.c under that key.
 */
package app.graphics;

import android.content.Context;

import app.route.g_2;

import java.util.concurrent.Callable;

import unnamed.l;

public final class FetchCompositionTask implements Callable {
    public final Context context;
    public final String url;
    public final String cacheKey;

    public FetchCompositionTask(Context context, String url, String cacheKey) {
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        ChunkInfo result = l.D(context).b(url, cacheKey);
        // A null key or a failed load skips the store, so the result is only returned.
        if (cacheKey != null && result.value != null) {
            g_2.b.a.c(cacheKey, (AnimationComposition) result.value);
        }
        return result;
    }
}
