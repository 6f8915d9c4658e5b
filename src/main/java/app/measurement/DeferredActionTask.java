/*
 * Timer callback that performs one of two deferred actions, selected by the kind passed at
 * construction. Kind 0 stops the measurement manager only when it is active, logging an info
 * message first. Any other kind treats the target as an elapsed timer: it logs the elapsed time
 * and then ends all timers on its owner's delegate.
 */
package app.measurement;

import app.client.ClientWrapper;
import app.template.StringTable;
import butterknife.ButterKnife$1;

public final class DeferredActionTask extends HandlerTimer {
    public final int kind;
    public final Object target;

    public DeferredActionTask(Object obj, AppComponentProvider appComponentProvider, int i) {
        super(appComponentProvider);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void fire() {
        switch (this.kind) {
            case 0:
                MeasurementManager measurementManager = (MeasurementManager) this.target;
                // This branch must run on the manager's thread. An inactive manager is left
                // unchanged.
                measurementManager.checkThread();
                if (measurementManager.isActive()) {
                    LogEmitter infoLog = measurementManager.getLogger().infoLog;
                    int dh = ButterKnife$1.a();
                    infoLog.logMessage(ButterKnife$1.b(3, dh * 4 % dh != 0 ? StringTable.lookup(57, "") : ""));
                    measurementManager.stop();
                    return;
                }
                return;
            default:
                ElapsedTimer appStartTimer = (ElapsedTimer) this.target;
                appStartTimer.owner.checkThread();
                ClientWrapper clientWrapper = appStartTimer.owner;
                // The clock is read once for each call, so the two times passed can differ
                // slightly.
                appStartTimer.logElapsed(clientWrapper.getClock().elapsedRealtime(), false, false);
                ((AppMeasurementImpl) clientWrapper.delegate).getDelegate().endAllTimers(clientWrapper.getClock().elapsedRealtime());
                return;
        }
    }
}
