package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The client's connection to the measurement service: binds it, hands the connected binder to the
 * manager on the engine's worker, and tells the manager when the connection is lost.
 */
public final class ConnectionHolder implements ServiceConnection {
    public final MeasurementManager manager;
    public volatile boolean connecting;

    public ConnectionHolder(MeasurementManager manager) {
        this.manager = manager;
    }

    /** Binds the service; a bind that the system refuses drops the client and tries again later. */
    public final void connect(Intent intent) {
        manager.checkThread();
        Context context = manager.getContext();
        synchronized (this) {
            if (connecting) {
                return;
            }
            connecting = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
        if (!connecting) {
            manager.getExecutor().post(new ClearCacheTask(this));
        }
    }

    public final void disconnect() {
        synchronized (this) {
            connecting = false;
        }
        try {
            manager.getContext().unbindService(this);
        } catch (IllegalArgumentException notBound) {
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            if (binder == null) {
                connecting = false;
                return;
            }
            AppMeasurementClient client = new MeasurementServiceProxy(binder);
            manager.getExecutor().post(new TaskRunnable(this, client));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        manager.getExecutor().post(new ServiceBindTask(this));
    }
}
