/*
 * Calls getEventsForApp on the measurement client and hands the answer to a waiting thread through
 * the AtomicReference, which also serves as the lock. The result is stored only when a client is
 * present and the call succeeds. A missing client or a RemoteException is logged instead, and
 * notify in finally wakes the waiter on every path.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.widget.o_2;
import app.template.StringTable;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.StringDecoder;

public final class ServiceResultTask implements Runnable {
   public final MeasurementManager manager;
   public final AtomicReference result;
   public final AppMetadata3 metadata;
   public final Bundle params;

   public ServiceResultTask(MeasurementManager manager, AtomicReference result, AppMetadata3 metadata, Bundle params) {
      this.manager = manager;
      this.result = result;
      this.metadata = metadata;
      this.params = params;
   }

   @Override
   public final void run() {
      // notify requires holding result's monitor; this block provides it, otherwise
      // IllegalMonitorStateException would be thrown.
      synchronized (this.result) {
         try {
            AppMeasurementClient service = this.manager.client;
            // With no client the reference is left as it was and only an error is logged.
            if (service != null) {
               Preconditions.checkNotNull(this.metadata);
               this.result.set(service.getEventsForApp(this.params, this.metadata));
               // onServiceUsed runs only after a successful call, never on the error paths.
               this.manager.onServiceUsed();
            } else {
               LogEmitter error = this.manager.getLogger().error;
               int check = StringDecoder.seed();
               error.log(StringDecoder.decode(1, check * 4 % check != 0 ? o_2.B(121, 79, "") : ""));
            }
         } catch (RemoteException e) {
            LogEmitter error = this.manager.getLogger().error;
            int check = StringDecoder.seed();
            error.logArg(e, StringDecoder.decode(1, check * 4 % check != 0 ? StringTable.decode(48, "") : ""));
         } finally {
            // wake the thread waiting on the result
            this.result.notify();
         }
      }
   }
}
