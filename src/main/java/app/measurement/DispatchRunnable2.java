/*
 * The type selects the work. Type 0 treats target as an EventManager and payload as a Bundle,
 * builds a conditional user property with a trigger event from the bundle's fields and hands it to
 * the session service. Every other type treats target as a ListenerDispatcher and passes payload
 * as a Task to its listener. The bundle path stops early when analytics is disabled or when
 * building the event rejects its arguments.
 */
package app.measurement;

import android.os.Bundle;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.codec.StringTable;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.tasks3.CompletionListener;
import app.tasks3.ListenerDispatcher;
import app.tasks3.Task;
import app.text.Strings2;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Preconditions;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchRunnable2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EventParcel eventParcel;
                EventManager eventManager = (EventManager) this.target;
                Bundle bundle = (Bundle) this.payload;
                eventManager.checkThread();
                eventManager.requireStarted();
                Preconditions.checkNotNull(bundle);
                int seed = ButterKnife$1.a();
                // The name is required: checkNotEmpty throws when the bundle lacks it or holds an
                // empty string, ending the run before the analytics check.
                String name = Preconditions.checkNotEmpty(bundle.getString(ButterKnife$1.b(2, seed * 5 % seed != 0 ? ButterKnife$1.b(108, "") : "")));
                // With analytics off, only an info message is logged and no property is stored.
                if (!((AppMeasurementImpl) eventManager.delegate).isAnalyticsEnabled()) {
                    seed = ButterKnife$1.a();
                    eventManager.getLogger().infoLogger.logMessage(ButterKnife$1.b(4, seed * 5 % seed != 0 ? o_2.B(18, 74, "") : ""));
                    return;
                }
                UserAttributeParcel userAttributeParcel = new UserAttributeParcel(name, "", 0L, null);
                try {
                    MeasurementHelper measurementHelper = eventManager.getHelper();
                    seed = ButterKnife$1.a();
                    // this value is read but not used
                    bundle.getString(ButterKnife$1.b(4, seed * 4 % seed == 0 ? "" : Strings2.decodeText(43, 22, "")));
                    seed = ButterKnife$1.a();
                    String eventName = bundle.getString(ButterKnife$1.b(3, seed * 4 % seed == 0 ? "" : Strings2.decodeText(120, 86, "")));
                    seed = ButterKnife$1.a();
                    Bundle params = bundle.getBundle(ButterKnife$1.b(2, seed * 3 % seed != 0 ? r0_2.A(56, 121, "") : ""));
                    seed = ButterKnife$1.a();
                    long timestamp = bundle.getLong(ButterKnife$1.b(2, seed * 4 % seed == 0 ? "" : StringTable.decode(29, "")));
                    // If buildEvent throws IllegalArgumentException, the whole property is dropped
                    // rather than stored without its event.
                    eventParcel = measurementHelper.buildEvent(eventName, params, "", timestamp, true);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // Returns silently: nothing is logged and nothing is added.
                    return;
                }
                // Fields are read from the bundle in constructor order. Missing long keys read as
                // 0, missing booleans as false and missing strings as null, following Bundle's
                // defaults. The event built above is the last argument.
                ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(bundle.getString(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 2 % seed != 0 ? StringTable.decode(36, "") : "")), "", userAttributeParcel, bundle.getLong(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(97, 14, ""))), bundle.getBoolean(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 4 % seed != 0 ? CommonUtils.transformChars(98, 63, "") : "")), bundle.getString(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(29, 80, ""))), null, bundle.getLong(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 5 % seed == 0 ? "" : CommonUtils.transformChars(117, 105, ""))), null, bundle.getLong(ButterKnife$1.b(4, (seed = ButterKnife$1.a()) * 3 % seed != 0 ? StringTable.decode(18, "") : "")), eventParcel);
                eventManager.getSessionService().addConditionalUserProperty(conditionalUserPropertyParcel);
                return;
            }
        }
        // Reached for any type other than 0, because case 0 always returns or throws. Holding the
        // dispatcher's lock keeps the listener read and the onComplete call together against code
        // that changes the listener under the same lock. A null listener means nothing is
        // notified.
        synchronized (((ListenerDispatcher)this.target).lock) {
            CompletionListener listener = ((ListenerDispatcher)this.target).listener;
            if (listener != null) {
                listener.onComplete((Task)this.payload);
            }
            return;
        }
    }
}
