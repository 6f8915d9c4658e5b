/*
 * Runs one of two callbacks, chosen by taskType. Type 0 treats the target as an EventManager and
 * works out a stored timestamp from config, storage consent, an interval check and lastSeenTimer.
 * It answers value through the app's MeasurementHelper when a timestamp exists and calls a(null)
 * on value when none does. Every other type treats the target as a MeasurementManager and records
 * a timed event on its client from the ConditionalEvent in value, or from nulls, then flushes. A
 * RemoteException in either path is logged as an error instead of propagating.
 */
package app.measurement;

import android.os.RemoteException;

import app.client.ClientWrapper;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.TextCodec;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.td_2;
import com.google.android.gms.internal.measurement.wd_2;

import strings.KeyDecoder;

import unnamed.MessageUtils;

public final class CallbackTask implements Runnable {
    /**
     * Controls both the cast of target and the cast of value in run. Type 0 needs an EventManager
     * target and an f1_2 value. Other types need a MeasurementManager target and either a
     * ConditionalEvent or null.
     */
    public final int taskType;
    public final GuardedAction target;
    public final Object value;

    public CallbackTask(GuardedAction target, Object value, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object value = this.value;
        GuardedAction target = this.target;
        // taskType 0 answers the callback with a stored timestamp, any other type sends a user property update.
        switch (taskType) {
            case 0: {
                EventManager eventManager = (EventManager) target;
                ClientWrapper client = eventManager;
                ((wd_2) td_2.b.e()).e();
                Long timestamp;
                // timestamp stays null unless all of these hold: the session id flag is on,
                // analytics storage is granted, the interval has not elapsed at the current clock
                // time, and lastSeenTimer is non-zero. Example: flag on, storage granted and
                // interval not elapsed, but lastSeenTimer 0, gives null.
                if (client.getConfig().isEnabled(null, ConfigKeys.sessionIdFlag)) {
                    if (client.getPrefs().getStoredEvent().isAnalyticsStorageGranted()) {
                        // The && order means lastSeenTimer is read only when the interval has not
                        // elapsed, and it is read again for the value.
                        if (!client.getPrefs().isIntervalElapsed(client.getClock().currentTimeMillis())
                                && client.getPrefs().lastSeenTimer.get() != 0L) {
                            timestamp = client.getPrefs().lastSeenTimer.get();
                        } else {
                            timestamp = null;
                        }
                    } else {
                        // A denied storage grant and a disabled flag are logged at debug level
                        // only, because neither is an error here.
                        AppLogger logger = client.getLogger();
                        int seed = ViewCollections$1.a();
                        String message = ViewCollections$1.b(3, 59,
                                seed * 5 % seed != 0 ? MessageUtils.decode(5, "") : "");
                        logger.debugLogger.log(message);
                        timestamp = null;
                    }
                } else {
                    AppLogger logger = client.getLogger();
                    int seed = ViewCollections$1.a();
                    String message = ViewCollections$1.b(3, 123,
                            seed * 2 % seed != 0 ? KeyDecoder.decode(100, 98, "") : "");
                    logger.debugLogger.log(message);
                    timestamp = null;
                }
                // delegate is cast to AppMeasurementImpl to reach its helper and its logger.
                Object app = eventManager.delegate;
                if (timestamp != null) {
                    MeasurementHelper measurementHelper = ((AppMeasurementImpl) app).appHelper;
                    AppMeasurementImpl.requireNonNull(measurementHelper);
                    measurementHelper.sendLongResult((f1_2) value, timestamp);
                } else {
                    // With no timestamp, a(null) is called on value directly. A RemoteException
                    // from that call is logged with the exception.
                    try {
                        ((f1_2) value).a(null);
                    } catch (RemoteException e) {
                        AppLogger logger = ((AppMeasurementImpl) app).logger;
                        AppMeasurementImpl.requireInitialized(logger);
                        int seed = ViewCollections$1.a();
                        String message = ViewCollections$1.b(5, 32,
                                seed * 5 % seed == 0 ? "" : TextCodec.decode(84, ""));
                        logger.errorLogger.log(e, message);
                    }
                }
                return;
            }
            default: {
                MeasurementManager measurementManager = (MeasurementManager) target;
                AppMeasurementClient client = measurementManager.client;
                // With client null nothing is recorded or flushed. Only an error is logged.
                if (client == null) {
                    AppLogger logger = measurementManager.getLogger();
                    int seed = MessageUtils.seed();
                    String message = MessageUtils.decode(5,
                            seed * 2 % seed != 0 ? ButterKnife$1.b(99, "") : "");
                    logger.errorLogger.log(message);
                } else {
                    try {
                        String packageName;
                        long creationTime;
                        String name;
                        String origin;
                        // A null value records creation time 0 with null name and origin. Both
                        // paths pass the context's package name.
                        if (value == null) {
                            packageName = measurementManager.getContext().getPackageName();
                            creationTime = 0L;
                            name = null;
                            origin = null;
                        } else {
                            // screenId is passed as the creation time, screenName as the name and
                            // screenClass as the origin.
                            creationTime = ((ConditionalEvent) value).screenId;
                            name = ((ConditionalEvent) value).screenName;
                            origin = ((ConditionalEvent) value).screenClass;
                            packageName = measurementManager.getContext().getPackageName();
                        }
                        // flush runs only after recordTimedEvent returns. A RemoteException skips
                        // flush and goes to the error log.
                        client.recordTimedEvent(creationTime, name, origin, packageName);
                        measurementManager.flush();
                    } catch (RemoteException e) {
                        AppLogger logger = measurementManager.getLogger();
                        int seed = MessageUtils.seed();
                        String message = MessageUtils.decode(4,
                                seed * 3 % seed == 0 ? "" : TextCodec.decode(88, ""));
                        logger.errorLogger.log(e, message);
                    }
                }
                return;
            }
        }
    }
}
