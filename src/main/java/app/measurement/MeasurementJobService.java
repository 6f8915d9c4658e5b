package app.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/** The measurement engine's job: hosts ServiceDelegate, which runs the upload job on the engine's worker. */
public final class MeasurementJobService extends JobService implements ServiceCallbacks {
    private ServiceDelegate<MeasurementJobService> delegate;

    private ServiceDelegate<MeasurementJobService> delegate() {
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
    public void onRebind(Intent intent) {
        delegate().onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        delegate().logCustomIntent(intent);
        return true;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        delegate().onStartJob(params);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void handleJob(JobParameters jobParams) {
        jobFinished(jobParams, false);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public boolean onStopJob(int startId) {
        throw new UnsupportedOperationException();
    }
}
