/*
 * Timer callback bound to an EventHelper. When HandlerTimer fires it, the helper is checked for
 * initialization, a warning is logged and the helper's owner is reset.
 */
package app.measurement;

import text.Strings2;
import unnamed.MessageUtils;

public final class ConnectionResetTask extends HandlerTimer {
    public final EventHelper eventHelper;

    public ConnectionResetTask(EventHelper eventHelper, AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        this.eventHelper = eventHelper;
    }

    @Override
    public final void fire() {
        EventHelper eventHelper = this.eventHelper;
        eventHelper.ensureInitialized();
        AppLogger errorLogger = eventHelper.getLogger();
        int n = MessageUtils.getDefaultSeed();
        String message = MessageUtils.decode(2, n * 5 % n != 0 ? Strings2.decode(75, 45, "") : "");
        errorLogger.warnings.warn(message);
        // The reset comes after the log call, so the warning is recorded even if reset throws.
        eventHelper.owner.reset();
    }
}
