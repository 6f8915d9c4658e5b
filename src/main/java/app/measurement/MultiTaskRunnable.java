/*
 * Runs one of three jobs chosen by the integer type given at construction, casting target and
 * argument for that case. Type 0 asks a measurement manager's client to initialize its app
 * connection with the given app metadata, then flushes. Type 1 prunes stale rows from the
 * uploader's event store, records the first check time and schedules an upload. Any other type
 * runs a task continuation and wires the resulting task into the forwarder.
 */
package app.measurement;

import android.os.RemoteException;

import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

import app.tasks3.ContinuationForwarder;
import app.tasks3.ActionResult;
import app.tasks3.Task;
import app.tasks3.TaskExecutors;
import app.tasks3.TaskRuntimeException;
import unnamed.StringDecoder;

public final class MultiTaskRunnable implements Runnable {
    public final Object target;
    /**
     * The type must match the classes of target and argument. A mismatch fails with
     * ClassCastException at run time.
     */
    public final int taskType;
    public final Object argument;

    public MultiTaskRunnable(int type, Object targetObject, Object argumentObject) {
        this.taskType = type;
        this.target = targetObject;
        this.argument = argumentObject;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                MeasurementManager manager = (MeasurementManager) this.target;
                AppMeasurementClient client = manager.client;
                // With no client, an error is logged and no flush happens.
                if (client == null) {
                    LogEmitter error = manager.getLogger().error;
                    int seed = androidx.biometric.r0_2.z();
                    error.logMessage(androidx.biometric.r0_2.A(54, 4, seed * 5 % seed == 0 ? "" : StringDecoder.text(97, "")));
                } else {
                    try {
                        AppMetadata3 appInfo = (AppMetadata3) this.argument;
                        Preconditions.checkNotNull(appInfo);
                        client.initializeAppConnection(appInfo);
                    } catch (RemoteException e) {
                        LogEmitter error = manager.getLogger().error;
                        int seed = androidx.biometric.r0_2.z();
                        error.logWithArg(e, androidx.biometric.r0_2.A(48, 5, seed * 4 % seed == 0 ? "" : androidx.biometric.r0_2.A(96, 40, "")));
                    }
                    manager.flush();
                }
                return;
            }
            case 1: {
                MeasurementUploader uploader = (MeasurementUploader) this.target;
                MeasurementUploader.initialize(uploader);
                uploader.getExecutor().ensureReady();
                EventStore eventStore = uploader.database;
                MeasurementUploader.assertValid(eventStore);
                eventStore.deleteStaleRows();
                // Zero means no check has been recorded yet, so the first run stores the current
                // time and later runs keep that earlier value.
                if (uploader.counters.lastCheck.get() == 0) {
                    uploader.counters.lastCheck.set(uploader.getClock().currentTimeMillis());
                }
                uploader.scheduleUpload();
                return;
            }
            default: {
                Task task;
                try {
                    // The continuation returns the next task. Any exception it throws fails the
                    // forwarder's source instead of propagating.
                    task = (Task) ((ContinuationForwarder) this.target).listener.then((Task) this.argument);
                } catch (TaskRuntimeException e) {
                    // A TaskRuntimeException whose cause is an Exception is unwrapped, so the
                    // source fails with that cause. Any other cause, such as an Error, leaves the
                    // wrapper itself as the failure.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationForwarder) this.target).source.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationForwarder) this.target).source.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationForwarder) this.target).source.setException(e);
                    return;
                }
                // A null next task is reported as a failure through onFailure with a
                // NullPointerException.
                if (task == null) {
                    int seed = ViewCollections$1.a();
                    ((ContinuationForwarder) this.target).onFailure(new NullPointerException(ViewCollections$1.b(3, 14, seed * 3 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(106, 114, ""))));
                } else {
                    // Listeners run on the thread that completes the task. The forwarder is
                    // registered for cancellation, failure and completion.
                    ActionResult executor = TaskExecutors.directExecutor;
                    ContinuationForwarder continuationForwarder = (ContinuationForwarder) this.target;
                    task.addOnCanceledListener(executor, continuationForwarder);
                    task.addOnFailureListener(executor, continuationForwarder);
                    task.addOnCompleteListener(executor, continuationForwarder);
                }
                return;
            }
        }
    }
}
