/*
 * Runnable that calls onNetworkChanged on the app held by the given network change receiver.
 */
package app.measurement;

public final class ServiceActionRunnable implements Runnable {
    public final NetworkChangeReceiver service;

    public ServiceActionRunnable(NetworkChangeReceiver receiver, boolean action) {
        this.service = receiver;
    }

    @Override
    public final void run() {
        this.service.app.onNetworkChanged();
    }
}
