/*
 * Runnable that reports a service disconnection to the holder's MeasurementManager. It names the
 * component with the manager's context and a class name produced by
 * ConfigurationProcessor.decodeText.
 */
package app.measurement;

import android.content.ComponentName;

import app.core.ConfigurationProcessor;

public final class ServiceBindTask implements Runnable {
    public final ConnectionHolder owner;

    public ServiceBindTask(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void run() {
        ConnectionHolder connectionHolder = this.owner;
        int seed;
        MeasurementManager.onServiceDisconnected(connectionHolder.manager, new ComponentName(connectionHolder.manager.getContext(), ConfigurationProcessor.decodeText(123, 3, (seed = ConfigurationProcessor.getSeed()) * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(71, 87, ""))));
    }
}
