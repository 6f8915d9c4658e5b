/*
 * Connection callback that turns a bound service's IBinder into a u0_2 service and hands it to the
 * owner's task executor. A null binder is logged as an error and ignored. Otherwise a local u0_2
 * is used as it is and any other binder is wrapped in w0_2. After a warning-level log, a
 * ServiceCallback carrying this connection and the service is passed to addCallback. A
 * RuntimeException in this path is logged with the exception instead of propagating, and a
 * disconnect only logs a warning.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class ServiceBinder implements ServiceConnection {
    public final String action;

    public final AppVersionHelper owner;

    public ServiceBinder(AppVersionHelper helper, String action) {
        this.owner = helper;
        this.action = action;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        AppVersionHelper helper = this.owner;
        // Returning here means no ServiceCallback is queued for this connection.
        if (binder == null) {
            AppLogger logger = helper.service.logger;
            // Each component of helper.service is passed through requireInitialized before use,
            // and the same check comes before every logger and executor access in this class.
            AppMeasurementImpl.requireInitialized(logger);
            int seed = app.text.Strings2.seedValue();
            String message = app.text.Strings2.select(5, 5, (seed * 3 % seed == 0) ? "" : o_2.B(84, 109, ""));
            logger.errorEmitter.logMessage(message);
            return;
        }
        try {
            int marker = com.google.android.gms.internal.measurement.x0_2.a;
            int seed = StringDecoder.seed();
            IInterface iInterface = binder.queryLocalInterface(StringDecoder.decodeAt(4, (seed * 4 % seed == 0) ? "" : o_2.B(72, 54, "")));
            com.google.android.gms.internal.measurement.u0_2 measurementService;
            if (iInterface instanceof com.google.android.gms.internal.measurement.u0_2) {
                measurementService = (com.google.android.gms.internal.measurement.u0_2) iInterface;
            } else {
                // A binder with no local u0_2, such as one from another process, is wrapped in
                // w0_2.
                measurementService = new com.google.android.gms.internal.measurement.w0_2(binder);
            }
            if (measurementService == null) {
                AppLogger logger = helper.service.logger;
                AppMeasurementImpl.requireInitialized(logger);
                LogEmitter errorEmitter = logger.errorEmitter;
                int seed2 = app.text.Strings2.seedValue();
                errorEmitter.logMessage(app.text.Strings2.select(86, 2, ((seed2 * 4 % seed2 != 0) ? MessageUtils.decode(91, "") : "")));
                return;
            }
            AppLogger logger = helper.service.logger;
            AppMeasurementImpl.requireInitialized(logger);
            LogEmitter warnEmitter = logger.warnEmitter;
            int seed3 = app.text.Strings2.seedValue();
            warnEmitter.logMessage(app.text.Strings2.select(33, 6, ((seed3 * 3 % seed3 == 0) ? "" : StringDecoder.decodeAt(6, ""))
            ));
            AppMetadataCache taskExecutor = helper.service.taskExecutor;
            AppMeasurementImpl.requireInitialized(taskExecutor);
            // The service is not used here; it is handed to the executor inside a ServiceCallback
            // together with this connection.
            taskExecutor.addCallback(new ServiceCallback(this, measurementService, this));
            return;
        } catch (RuntimeException runtimeException) {
            // Catching RuntimeException keeps a failure in queryLocalInterface, the wrapper or the
            // executor from escaping into the connection callback; the exception is logged as the
            // argument.
            AppLogger logger = helper.service.logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed = app.text.Strings2.seedValue();
            String message = app.text.Strings2.select(40, 2, ((seed * 5 % seed == 0) ? "" : r0_2.A(15, 24, "")));
            logger.errorEmitter.logWithArg(runtimeException, message);
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Only logs; this method clears no field and queues nothing.
        AppLogger logger = this.owner.service.logger;
        AppMeasurementImpl.requireInitialized(logger);
        int seed = ButterKnife$1.a();
        String message = ButterKnife$1.b(4, (seed * 2 % seed == 0) ? "" : ViewCollections$1.b(72, 77, ""));
        logger.warnEmitter.logMessage(message);
    }
}
