package immutable.trie;

import app.api.request.ApiRequests;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

/**
 * The configuration context that ServiceHub binds to one configuration name (it takes the source first);
 * Tasks uses the same merged class as its awaiter, whose latch opens once the task succeeds, fails or is canceled;
 * the device sources take it as the application's context, held weakly.
 */
public final class AppContext implements app.tasks3.OnSuccessListener2<Object>, app.tasks3.OnFailureListener,
        app.tasks3.OnCompleteListener2 {
    public final Object name;
    public final Object config;
    public final Object latch;
    public Object applicationRef;

    public AppContext(ApiRequests config, String name) {
        this.name = name;
        this.config = config;
        this.latch = null;
    }

    public AppContext(android.support.v4.media.b_2 unused) {
        this.name = null;
        this.config = null;
        this.latch = new CountDownLatch(1);
    }

    public AppContext(Application application) {
        this.name = null;
        this.config = null;
        this.latch = null;
        this.applicationRef = new WeakReference<>(application);
    }

    public final Context getContext() {
        return (Context) ((WeakReference<?>) applicationRef).get();
    }

    public final Context applicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) latch).countDown();
    }
}
