/*
 * Runnable that logs an info message through the given logger and then passes the stored job
 * parameters to handleJob on the service delegate's context. That context must implement
 * ServiceCallbacks, or the cast throws.
 */
package app.measurement;

import android.app.job.JobParameters;

import butterknife.ButterKnife$1;

public final class JobFinishTask implements Runnable {
    public final ServiceDelegate service;
    public final AppLogger log;
    public final JobParameters params;

    public JobFinishTask(ServiceDelegate serviceDelegate, AppLogger logger, JobParameters jobParameters) {
        this.service = serviceDelegate;
        this.log = logger;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        ServiceDelegate serviceDelegate = this.service;
        LogEmitter infoLog = this.log.infoLog;
        int f = androidx.biometric.r0_2.z();
        // The message goes to the logger supplied at construction, not to one obtained from the
        // service.
        infoLog.logMessage(androidx.biometric.r0_2.A(84, 4, f * 4 % f == 0 ? "" : ButterKnife$1.b(82, "")));
        ((ServiceCallbacks) serviceDelegate.context).handleJob(this.params);
    }
}
