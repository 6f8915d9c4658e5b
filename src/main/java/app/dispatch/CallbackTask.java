/*
 * Runnable that carries one of two deferred actions, chosen by the constructor used. Mode 0
 * removes a request from an ApiResponse's pending set by its id, and mode 1 calls
 * updateMeasurementEnabled on an EventManager with a stored Boolean; run casts the fields back
 * according to the mode.
 */
package app.dispatch;

import app.measurement.EventManager;

public final class CallbackTask implements Runnable {
    public final int id;
    public final Object owner;
    public final Object task;

    public CallbackTask(ApiResponse owner, ConnectionRequest task) {
        this.id = 0;
        this.owner = owner;
        this.task = task;
    }

    /**
     * The fields swap roles here: task holds the manager and owner holds the Boolean, and run's
     * default branch relies on that.
     */
    public CallbackTask(EventManager serviceManager, Boolean isConnected) {
        this.id = 1;
        this.task = serviceManager;
        this.owner = isConnected;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // Request timed out without a reply
                ((ApiResponse) this.owner).removeRequest(((ConnectionRequest) this.task).requestId);
                return;
            default:
                ((EventManager) this.task).updateMeasurementEnabled(true, (Boolean) this.owner);
                return;
        }
    }
}
