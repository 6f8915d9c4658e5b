/*
 * Entry points a service forwards here: job runs, intents and job stops.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceCallbacks {
    void handleJob(JobParameters jobParams);

    void handleIntent(Intent intent);

    boolean onStopJob(int i);
}
