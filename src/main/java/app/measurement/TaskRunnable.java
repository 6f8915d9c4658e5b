/*
 * Runnable with two jobs, picked by the constructor that built it and recorded in kind. Kind 0
 * loads a stored bundle and queues a ServiceResultTask carrying the AtomicReference, the app
 * metadata and that bundle. Kind 1, under the connection holder's lock, clears its connecting flag
 * and installs the client on the manager only if the manager is not already connected.
 */
package app.measurement;

import android.os.Bundle;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.LetterCipher;

public final class TaskRunnable implements Runnable {
  // 0: request app data into the reference; 1: hand a client to the connection's manager.
  public final int kind;
  /**
   * Both fields are typed Object and cast in run according to kind, so each constructor must fill
   * them in its own pattern.
   */
  public final Object primary; public final Object secondary;
  public TaskRunnable(EventManager measurementServiceImpl, AtomicReference atomicReference) {
    this.kind = 0;
    this.primary = measurementServiceImpl;
    this.secondary = atomicReference;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          EventManager eventManager = (EventManager) this.primary;
          AtomicReference atomicReference = (AtomicReference) this.secondary;
          Bundle bundle = eventManager.getPrefs().bundleStore.loadBundle();
          MeasurementManager measurementHelper = eventManager.getMeasurementManager();
          // A missing stored bundle becomes an empty one, so the queued task always gets a
          // non-null Bundle.
          if (bundle == null) {
            bundle = new Bundle();
          }
          measurementHelper.reset();
          measurementHelper.prepare();
          // Metadata is fetched only after reset and prepare, then handed to the queued task
          // together with the reference.
          AppMetadata3 app = measurementHelper.getAppMetadata(false);
          measurementHelper.enqueue(new ServiceResultTask(measurementHelper, atomicReference, app, bundle));
          return;
        }
      default:
        synchronized ((ConnectionHolder) this.secondary) {
          ((ConnectionHolder) this.secondary).connecting = false;
          // An already connected manager keeps its current client; only the connecting flag is
          // cleared.
          if (!((ConnectionHolder) this.secondary).manager.isConnected()) {
            LogEmitter verbose = ((ConnectionHolder) this.secondary).manager.getLogger().verbose;
            int seed = ButterKnife$1.a();
            verbose.log(ButterKnife$1.b(3, seed * 3 % seed != 0 ? LetterCipher.decode(10, "") : ""));
            MeasurementManager manager = ((ConnectionHolder) this.secondary).manager;
            AppMeasurementClient client = (AppMeasurementClient) this.primary;
            // The manager is reset before the client is stored, and onConnected runs before the
            // pending tasks.
            manager.reset();
            Preconditions.checkNotNull(client);
            manager.client = client;
            manager.onConnected();
            manager.runPendingTasks();
          }
          return;
        }
    }
  }

  public TaskRunnable(ConnectionHolder serviceConnection, AppMeasurementClient appMeasurementClient) {
    this.kind = 1;
    this.secondary = serviceConnection;
    this.primary = appMeasurementClient;
  }
}
