/*
 * Runnable whose kind field picks one of three jobs for target and argument. Kind 0 removes app
 * data for an AppMetadata3 through the MeasurementManager's client and then flushes. Kind 1 sends
 * the value of consentFlag to an f1_2 receiver through the measurement helper. Any other kind
 * passes a task's result to a SuccessListener's listener while holding that listener's lock.
 */
package app.measurement;

import android.os.RemoteException;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.tasks3.Task;
import app.tasks3.OnSuccessListener2;
import app.tasks3.SuccessListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 means removing app data, 1 means sending the boolean, and every other value means success
     * delivery. target and argument must have the matching types, or the casts in run throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        block17 : {
            int n = this.kind;
            if (n == 0) break block17;
            if (n == 1) {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService)this.target;
                MeasurementHelper measurementHelper = appMeasurementDynamiteService.a_5.appHelper;
                // The helper is checked for null before it is used to answer the receiver.
                AppMeasurementImpl.requireNonNull(measurementHelper);
                f1_2 receiver = (f1_2)this.argument;
                AppMeasurementImpl appMeasurementImpl = appMeasurementDynamiteService.a_5;
                // consentFlag is a Boolean that may be null. Null counts as false, so only an
                // explicit true sends true.
                boolean before = appMeasurementImpl.consentFlag != null && appMeasurementImpl.consentFlag != false;
                measurementHelper.sendBooleanResult(receiver, before);
                return;
            }
            SuccessListener successListener = (SuccessListener)this.target;
            // Reading listener and calling it under lock makes both one step for any code that
            // synchronizes on the same lock. A null listener means nothing is called and the task
            // still returns.
            synchronized (successListener.lock) {
                OnSuccessListener2 onSuccessListener = ((SuccessListener)this.target).listener;
                if (onSuccessListener != null) {
                    Task task = (Task)this.argument;
                    onSuccessListener.onSuccess(task.getResult());
                }
                return;
            }
        }
        MeasurementManager measurementManager = (MeasurementManager)this.target;
        AppMeasurementClient client = measurementManager.client;
        // With no connected client, the task logs and returns without touching the argument.
        if (client == null) {
            AppLogger errorLogger = measurementManager.getLogger();
            int n = CommonUtils.getSeedValue();
            String message = CommonUtils.transformChars(2, 76, n * 5 % n != 0 ? ConfigurationProcessor.decodeText(55, 15, "") : "");
            errorLogger.errors.warn(message);
            return;
        }
        try {
            // A null argument throws NullPointerException here, which the RemoteException handler
            // below does not catch.
            Preconditions.checkNotNull((AppMetadata3)this.argument);
            client.removeAppData((AppMetadata3)this.argument);
            // flush runs only when removeAppData returned normally.
            measurementManager.flush();
            return;
        }
        catch (RemoteException remoteException) {
            AppLogger errorLogger = measurementManager.getLogger();
            int n = CommonUtils.getSeedValue();
            String message = CommonUtils.transformChars(5, 99, n * 5 % n == 0 ? "" : CommonUtils.transformChars(80, 112, ""));
            errorLogger.errors.error(remoteException, message);
            return;
        }
    }
}
