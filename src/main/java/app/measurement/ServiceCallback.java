package app.measurement;

import android.content.ServiceConnection;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.measurement.u0_2;

/** Runs on the worker once ServiceBinder's service connects: hands the binder's request to the service, then unbinds. */
public final class ServiceCallback implements Runnable {
    public final ServiceBinder binder;
    public final u0_2 service;
    public final ServiceConnection connection;

    public ServiceCallback(ServiceBinder binder, u0_2 service, ServiceConnection connection) {
        this.binder = binder;
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        AppVersionHelper helper = binder.owner;
        helper.forwardEvent(binder.action, service);
        ConnectionTracker.getInstance().unbindService(helper.service.context, connection);
    }
}
