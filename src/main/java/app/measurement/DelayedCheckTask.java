/*
 * Timer callback that calls the host's requestUpload and, each time it returns true, schedules the
 * manager's delayed task again 2000 ms later.
 */
package app.measurement;

public final class DelayedCheckTask extends HandlerTimer {
    public final EventManager manager;

    public DelayedCheckTask(EventManager manager, AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        this.manager = manager;
    }

    @Override
    public final void fire() {
        if (((AppMeasurementImpl) this.manager.host).requestUpload()) {
            this.manager.delayedTask.schedule(2000);
        }
    }
}
