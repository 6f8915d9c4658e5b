/*
 * Binder service base that registers itself as its own local interface and routes incoming
 * transactions. Codes above the user range go to Binder's default handling, and the others are
 * checked against the interface descriptor and then passed to dispatchTransaction.
 */
package app.collect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.text.Strings2;
import butterknife.ViewCollections$1;

public class TransactionStub extends Binder implements IInterface {
   public TransactionStub() {
      int seed = ViewCollections$1.a();
      this.attachInterface(this, ViewCollections$1.b(4, 72, seed * 2 % seed != 0 ? Strings2.decode(123, 74, "") : ""));
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   public boolean dispatchTransaction(int code, Parcel data) {
      throw null;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // 16777215 is IBinder.LAST_CALL_TRANSACTION, and higher codes are system transactions that
      // Binder handles itself.
      if (code > 16777215) {
         handled = super.onTransact(code, data, reply, flags);
      } else {
         // Throws SecurityException if the caller's interface token does not match this binder's
         // descriptor.
         data.enforceInterface(this.getInterfaceDescriptor());
         handled = false;
      }

      if (handled) {
         handled = true;
      } else {
         handled = this.dispatchTransaction(code, data);
      }

      return handled;
   }
}
