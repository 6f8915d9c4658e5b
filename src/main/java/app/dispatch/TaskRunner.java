/*
 * Two-mode Runnable keyed by id. Id 0 is a connection timeout check: if the ApiResponse is still
 * in state 1, it completes with code 1 and a fixed message, and otherwise nothing happens. Any
 * other id treats owner as an AppMeasurementImpl: when measurement is enabled it starts a new
 * thread to fetch trigger URIs from the event manager, and otherwise it writes a debug log line.
 */
package app.dispatch;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.measurement.AppLogger;
import app.measurement.AppMeasurementImpl;
import app.measurement.EventManager;
import app.measurement.MeasurementHelper;

public final class TaskRunner implements Runnable {
    public final int id;
    public final Object owner;

    /**
     * The caller passes the id, and any value other than 0 selects the measurement branch.
     */
    public TaskRunner(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ApiResponse serviceConnection = (ApiResponse) this.owner;
                synchronized (serviceConnection) {
                    // The check runs under the connection lock, so if the state has moved on, for
                    // example to 2 set by ConnectTask on success, this run does nothing.
                    if (serviceConnection.state == 1) {
                        int seed = ConfigurationProcessor.getSeed();
                        serviceConnection.complete(1, ConfigurationProcessor.decodeText(76, 2,
                                seed * 2 % seed == 0 ? "" : r0_2.A(37, 108, "")));
                    }
                }
                return;
            default:
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.owner;
                MeasurementHelper appMeasurement = appMeasurementImpl.appHelper;
                AppMeasurementImpl.requireNonNull(appMeasurement);
                boolean enabled = appMeasurement.isMeasurementEnabled();
                if (enabled) {
                    EventManager eventManager = appMeasurementImpl.eventBus;
                    AppMeasurementImpl.checkComponent(eventManager);
                    // fetchTriggerUris runs on its own new thread, not on the thread running this
                    // task.
                    Runnable runnable = () -> eventManager.fetchTriggerUris();
                    new Thread(runnable).start();
                    return;
                }
                AppLogger logger = appMeasurementImpl.logger;
                AppMeasurementImpl.requireInitialized(logger);
                int seed = CommonUtils.getSeedValue();
                logger.debugLogger.logMessage(CommonUtils.transformChars(4, 46,
                        seed * 3 % seed == 0
                                ? "" : r0_2.A(34, 40, "")));
                return;
        }
    }
}
