/*
 * Runnable that drops the owning manager's client reference and then resets its state.
 */
package app.measurement;

public final class ClearCacheTask implements Runnable {
    public final ConnectionHolder owner;

    public ClearCacheTask(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void run() {
        MeasurementManager appMeasurement = this.owner.manager;
        // The client is cleared before resetState runs, so the reset sees no client.
        appMeasurement.client = null;
        appMeasurement.resetState();
    }
}
