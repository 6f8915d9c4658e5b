package app.measurement;

public final class TaskRunnable2 implements Runnable {
    public final AppMetadata4 action;
    public final AppMeasurementImpl owner;

    public TaskRunnable2(AppMeasurementImpl measurementService, AppMetadata4 remoteConfig) {
        this.owner = measurementService;
        this.action = remoteConfig;
    }

    @Override
    public final void run() {
        AppMeasurementImpl measurementService = this.owner;
        AppMetadata4 action = this.action;
        AppMeasurementImpl.initializeServices(measurementService, action);
        measurementService.runStartup(action.remoteConfig);
    }
}
