/*
 * A single Runnable type whose mode selects one of three jobs on an untyped owner and argument.
 * Mode 0 asks the measurement service for the app instance id on behalf of a listener. Mode 1
 * loads an integer config value into an AtomicReference and wakes the waiting thread. Any other
 * mode runs a task continuation and passes its outcome to a ContinuationListener. Each mode needs
 * an owner and argument of the matching types, or the casts throw ClassCastException.
 */
package app.measurement;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks3.ContinuationListener;
import app.tasks3.ActionResult;
import app.tasks3.Task;
import app.tasks3.TaskExecutors;
import app.tasks3.TaskRuntimeException;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public TaskRunner(int i2, Object obj, Object obj2) {
        this.mode = i2;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.owner;
                MeasurementManager manager = appMeasurementDynamiteService.a_5.getEventDispatcher();
                com.google.android.gms.internal.measurement.f1_2 listener = (com.google.android.gms.internal.measurement.f1_2) this.argument;
                // The thread and active-state checks are made before metadata is built and
                // AppInstanceIdTask is queued with the listener.
                manager.checkOnWorkerThread();
                manager.checkActive();
                AppMetadata3 metadata = manager.buildAppMetadata(false);
                manager.runOnService(new AppInstanceIdTask(manager, metadata, listener));
                return;
            case 1:
                // notify() requires holding the reference's monitor. The finally block wakes the
                // waiter even when the lookup throws, in which case the reference keeps its old
                // value.
                synchronized (this.argument) {
                    try {
                        ((AtomicReference) this.argument).set(((EventManager) this.owner).getConfig().getInt(((EventManager) this.owner).getEventFilter().getAppId(), ConfigKeys.lookupSetting));
                    } finally {
                        ((AtomicReference) this.argument).notify();
                    }
                }
                return;
            default:
                ContinuationListener continuationListener = (ContinuationListener) this.owner;
                Task then;
                try {
                    then = continuationListener.listener.then(((Task) this.argument).getResult());
                } catch (TaskRuntimeException e9) {
                    // A TaskRuntimeException that wraps an Exception is unwrapped, so the listener
                    // sees the underlying cause.
                    Exception failure = e9;
                    if (e9.getCause() instanceof Exception) {
                        failure = (Exception) e9.getCause();
                    }
                    ((ContinuationListener) this.owner).onFailure(failure);
                    return;
                } catch (CancellationException e10) {
                    ((ContinuationListener) this.owner).onComplete();
                    return;
                } catch (Exception e11) {
                    ((ContinuationListener) this.owner).onFailure(e11);
                    return;
                }
                // When the continuation returns a task, the listener is attached to it for cancel,
                // failure and completion on the direct executor, so that task's outcome is relayed
                // when it finishes.
                if (then != null) {
                    ActionResult executor = TaskExecutors.directExecutor;
                    ContinuationListener continuationListener2 = (ContinuationListener) this.owner;
                    then.addOnCanceledListener(executor, continuationListener2);
                    then.addOnFailureListener(executor, continuationListener2);
                    then.addOnCompleteListener(executor, continuationListener2);
                    return;
                }
                // A null continuation result is reported as a failure carrying a
                // NullPointerException.
                ContinuationListener continuationListener3 = (ContinuationListener) this.owner;
                int seed = o_2.A();
                continuationListener3.onFailure(new NullPointerException(o_2.B(5, 63, (seed * 5) % seed != 0 ? ButterKnife$1.b(38, "") : "")));
                return;
        }
    }
}
