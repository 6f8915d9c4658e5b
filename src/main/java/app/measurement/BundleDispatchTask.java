/*
 * Runs one of two deferred jobs, chosen by the action code given at construction, and casts the
 * shared target and payload to the types that job needs. Action 0 checks a bundle on an event
 * manager, builds a user attribute and three events from its entries, and stores the resulting
 * conditional user property through the measurement manager. Any other action resets analytics
 * data through the measurement manager's client, purges old local entries, sends data and restarts
 * its timer. The caller must pair each action with a matching target and payload, because run
 * casts them without checking and a mismatch throws ClassCastException.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;

public final class BundleDispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 takes the bundle path, and every other value takes the reset
     * path.
     */
    public final int action;
    /**
     * Holds an EventManager for action 0 and a MeasurementManager otherwise; the field type is
     * only the shared base.
     */
    public final GuardedAction target;
    /**
     * Holds a Bundle for action 0 and an AppMetadata3 otherwise.
     */
    public final Parcelable payload;

    public BundleDispatchTask(GuardedAction guardedAction, Parcelable serviceAction, int n) {
        this.action = n;
        this.target = guardedAction;
        this.payload = serviceAction;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                EventManager manager = (EventManager) this.target; Bundle bundle = (Bundle) this.payload;
                // The manager must be used on its own thread and must already be started;
                // requireStarted throws IllegalStateException before any bundle entry is read.
                manager.checkThread();
                manager.requireStarted();
                Preconditions.checkNotNull(bundle); int rh = ButterKnife$1.a(); String fullKey = bundle.getString(ButterKnife$1.b(4, rh * 3 % rh != 0 ? Strings2.decode(66, 120, "") : "")); int sv = ButterKnife$1.a(); String string2 = bundle.getString(ButterKnife$1.b(5, sv * 4 % sv == 0 ? "" : ViewCollections$1.b(118, 9, "")));
                // Both strings read above must be non-empty and a third entry must be present, or
                // a Preconditions check throws. When analytics is disabled on the host, an info
                // message is logged and nothing is stored.
                Preconditions.checkNotEmpty(fullKey); Preconditions.checkNotEmpty(string2); int seed = ButterKnife$1.a(); int row = seed * 4 % seed; Preconditions.checkNotNull(bundle.get(ButterKnife$1.b(2, row == 0 ? "" : MessageUtils.decode(52, "")))); if (!((AppMeasurementImpl) manager.host).isAnalyticsEnabled()) {
                    LogEmitter infoLog = manager.getLogger().infoLog;
                    int fh = ButterKnife$1.a(); String name = ButterKnife$1.b(1, fh * 3 % fh != 0 ? ConfigurationProcessor.decodeText(64, 111, "") : "");
                    infoLog.logMessage(name);
                    return;
                }
                // The attribute combines the two checked strings with a long entry and an untyped
                // value entry from the same bundle.
                UserAttributeParcel attr = new UserAttributeParcel(fullKey, string2, bundle.getLong(ButterKnife$1.b(2, (sv = ButterKnife$1.a()) * 4 % sv != 0 ? androidx.biometric.r0_2.A(17, 62, "") : "")), bundle.get(ButterKnife$1.b(2, (sv = ButterKnife$1.a()) * 3 % sv != 0 ? StringDecoder.decode(59, "") : "")));
                EventParcel event;
                EventParcel event2;
                EventParcel event3;
                // Each event is built from a name entry and a parameter-bundle entry, with string2
                // and 0 as the remaining arguments. If any of the three buildEvent calls throws
                // IllegalArgumentException, the whole property is dropped without logging.
                try {
                    MeasurementHelper utils = manager.getUtils(); bundle.getString(ButterKnife$1.b(3, (rh = ButterKnife$1.a()) * 2 % rh == 0 ? "" : MessageUtils.decode(81, ""))); event = utils.buildEvent(bundle.getString(ButterKnife$1.b(5, (rh = ButterKnife$1.a()) * 5 % rh != 0 ? androidx.biometric.r0_2.A(23, 103, "") : "")), bundle.getBundle(ButterKnife$1.b(4, (rh = ButterKnife$1.a()) * 5 % rh == 0 ? "" : androidx.appcompat.widget.o_2.B(64, 41, ""))), string2, 0, true);
                    MeasurementHelper utils2 = manager.getUtils(); bundle.getString(ButterKnife$1.b(1, (rh = ButterKnife$1.a()) * 5 % rh == 0 ? "" : ButterKnife$1.b(42, ""))); event2 = utils2.buildEvent(bundle.getString(ButterKnife$1.b(4, (rh = ButterKnife$1.a()) * 5 % rh == 0 ? "" : MessageUtils.decode(51, ""))), bundle.getBundle(ButterKnife$1.b(3, (rh = ButterKnife$1.a()) * 2 % rh == 0 ? "" : ButterKnife$1.b(112, ""))), string2, 0, true);
                    MeasurementHelper utils3 = manager.getUtils(); bundle.getString(ButterKnife$1.b(5, (rh = ButterKnife$1.a()) * 2 % rh != 0 ? Strings2.decode(62, 89, "") : "")); event3 = utils3.buildEvent(bundle.getString(ButterKnife$1.b(3, (rh = ButterKnife$1.a()) * 4 % rh == 0 ? "" : ButterKnife$1.b(91, ""))), bundle.getBundle(ButterKnife$1.b(5, (rh = ButterKnife$1.a()) * 4 % rh != 0 ? androidx.biometric.r0_2.A(94, 36, "") : "")), string2, 0, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The events are passed in the order event2, event and event3, each alongside a
                // different long entry, so swapping them attaches an event to the wrong slot.
                ConditionalUserPropertyParcel conditionalUserProperty = new ConditionalUserPropertyParcel(bundle.getString(ButterKnife$1.b(5, (rh = ButterKnife$1.a()) * 5 % rh != 0 ? androidx.biometric.r0_2.A(104, 23, "") : "")), string2, attr, bundle.getLong(ButterKnife$1.b(2, (rh = ButterKnife$1.a()) * 4 % rh == 0 ? "" : ButterKnife$1.b(73, ""))), false, bundle.getString(ButterKnife$1.b(3, (rh = ButterKnife$1.a()) * 3 % rh != 0 ? ConfigurationProcessor.decodeText(31, 55, "") : "")), event2, bundle.getLong(ButterKnife$1.b(6, (rh = ButterKnife$1.a()) * 4 % rh == 0 ? "" : androidx.biometric.r0_2.A(2, 26, ""))), event, bundle.getLong(ButterKnife$1.b(5, (rh = ButterKnife$1.a()) * 4 % rh == 0 ? "" : androidx.appcompat.widget.o_2.B(105, 40, ""))), event3);
                manager.getMeasurementManager().putConditionalProperty(conditionalUserProperty);
                return;
            }
            default: {
                // Any nonzero action relies on a MeasurementManager target and an AppMetadata3
                // payload.
                MeasurementManager measurementManager = (MeasurementManager) this.target; AppMeasurementClient client = measurementManager.client;
                // With no client set, an error is logged and none of the reset steps run.
                if (client == null) {
                    LogEmitter errorLog = measurementManager.getLogger().errorLog;
                    int rh = MessageUtils.getDefaultSeed();
                    errorLog.logMessage(MessageUtils.decode(3, rh * 3 % rh != 0 ? CommonUtils.transformChars(24, 7, "") : ""));
                    return;
                }
                try {
                    // The steps run in a fixed order: reset through the client, purge old local
                    // entries, send data with a null second argument, then start the timer. A
                    // RemoteException raised in this block skips the remaining steps and is logged
                    // as an error.
                    Preconditions.checkNotNull((AppMetadata3) this.payload); client.resetAnalyticsData((AppMetadata3) this.payload); ((MeasurementManager) this.target).getLocalStore().purgeOldEntries(); ((MeasurementManager) this.target).sendData(client, null, (AppMetadata3) this.payload); ((MeasurementManager) this.target).startTimer(); return;
                } catch (RemoteException e2) {
                    LogEmitter errorLog = measurementManager.getLogger().errorLog;
                    int sv = MessageUtils.getDefaultSeed();
                    errorLog.logException(e2, MessageUtils.decode(2, sv * 4 % sv == 0 ? "" : MessageUtils.decode(99, "")));
                    return;
                }
            }
        }
    }
}
