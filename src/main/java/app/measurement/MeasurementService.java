package app.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

/** The measurement service: hosts ServiceDelegate, which runs the service's commands and hands out its binder. */
public final class MeasurementService extends Service implements ServiceCallbacks {
    private ServiceDelegate<MeasurementService> delegate;

    private ServiceDelegate<MeasurementService> delegate() {
        if (delegate == null) {
            delegate = new ServiceDelegate<>(this);
        }
        return delegate;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate().initialize();
    }

    @Override
    public void onDestroy() {
        delegate().onDestroy();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        delegate().handleCommand(startId, intent);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return delegate().onWebappUploadModeStart(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        delegate().onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        delegate().logCustomIntent(intent);
        return true;
    }

    @Override
    public void handleJob(JobParameters jobParams) {
        throw new UnsupportedOperationException();
    }

    /** The command that a receiver started is done: its wake lock goes. */
    @Override
    public void handleIntent(Intent intent) {
        wakeful.WakefulReceiver.completeWakefulIntent(intent);
    }

    @Override
    public boolean onStopJob(int startId) {
        return stopSelfResult(startId);
    }
}
