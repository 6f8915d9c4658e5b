/*
 * Delivers intent payloads to a given service class through per-component work enqueuers kept in
 * WorkInitializer. newPayload reuses IntentPayload with an intent aimed at that class, and
 * dispatch finds or creates the enqueuer for the class's component and queues the built intent.
 */
package app.agent2;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public final class ServiceIntentTransport implements SoltefenService.Transport<Intent> {
    public final Class<? extends Service> serviceClass;

    public ServiceIntentTransport(Class<? extends Service> cls) {
        this.serviceClass = cls;
    }

    @Override
    public final void dispatch(Context context, SoltefenService.Payload<Intent> payload) {
        Intent intent = payload.build();
        ComponentName componentName = new ComponentName(context, this.serviceClass);
        if (intent == null) {
            throw new IllegalArgumentException("work must not be null");
        }
        // One enqueuer per service component, created on first use.
        synchronized (WorkInitializer.lock) {
            HashMap<ComponentName, WorkInitializer.WorkEnqueuer> enqueuers = WorkInitializer.enqueuers;
            WorkInitializer.WorkEnqueuer enqueuer = enqueuers.get(componentName);
            if (enqueuer == null) {
                enqueuer = new WorkInitializer.ServiceWorkEnqueuer(context, componentName);
                enqueuers.put(componentName, enqueuer);
            }
            enqueuer.ensureRunning();
            enqueuer.enqueue(intent);
        }
    }

    @Override
    public final SoltefenService.Payload<Intent> newPayload(Context context) {
        return new StartServiceTransport.IntentPayload(new Intent(context, this.serviceClass));
    }
}
