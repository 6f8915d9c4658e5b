/*
 * Runs deferred startup for the service in a fixed order: initializeServices with the whole
 * config, then runStartup with only the config's remoteConfig field.
 */
package app.measurement;

public final class TaskRunnable2 implements Runnable {
    public final MeasurementConfig action;
    public final AppMeasurementImpl owner;

    public TaskRunnable2(AppMeasurementImpl measurementService, MeasurementConfig remoteConfig) {
        this.owner = measurementService;
        this.action = remoteConfig;
    }

    @Override
    public final void run() {
        AppMeasurementImpl measurementService = this.owner;
        MeasurementConfig action = this.action;
        AppMeasurementImpl.initializeServices(measurementService, action);
        measurementService.runStartup(action.remoteConfig);
    }
}
