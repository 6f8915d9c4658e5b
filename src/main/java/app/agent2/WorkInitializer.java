package app.agent2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/** The enqueuers that hand work intents to the agent's services, one per service component. */
public final class WorkInitializer {
    public static final Object lock = new Object();
    public static final HashMap<ComponentName, WorkEnqueuer> enqueuers = new HashMap<>();

    private WorkInitializer() {
    }

    public abstract static class WorkEnqueuer {
        public final ComponentName component;

        public WorkEnqueuer(ComponentName component) {
            this.component = component;
        }

        public void ensureRunning() {
        }

        public abstract void enqueue(Intent work);
    }

    /** Starts the service with each work intent. */
    public static final class ServiceWorkEnqueuer extends WorkEnqueuer {
        public final Context context;

        public ServiceWorkEnqueuer(Context context, ComponentName component) {
            super(component);
            this.context = context.getApplicationContext();
        }

        @Override
        public void enqueue(Intent work) {
            context.startService(new Intent(work).setComponent(component));
        }
    }
}
