/*
 * Client side of a Binder interface, used to hand a ResultStub callback to a remote service.
 * deliverResult writes the interface token and then the stub's binder into a parcel, and makes a
 * synchronous transaction with code 1. It then checks the reply for a remote exception. The
 * service can later call back on that stub, which settles the task's completion source.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.appcompat.widget.o_2;

import unnamed.MessageUtils;

public final class RemoteProxy implements ResultCallback, IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote) {
        int seed = o_2.A();
        // This descriptor must match the one the receiving Binder enforces, or enforceInterface
        // rejects the transaction.
        String descriptor = o_2.B(6, 48,
                seed * 3 % seed == 0 ? ""
                : MessageUtils.decode(106, ""));
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final void deliverResult(ResultStub stub) {
        try {
            Parcel data = Parcel.obtain();
            // The token goes first because the receiver checks it before it reads any argument.
            data.writeInterfaceToken(this.descriptor);
            int noCode = Defaults.NO_CODE;
            data.writeStrongBinder(stub);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make the call block, so reply holds any exception the service wrote.
                this.remote.transact(1, data, reply, 0);
                // If the service wrote an exception into reply, it is rethrown here in the
                // caller's thread.
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException is checked but deliverResult declares none, so sneakyThrow lets it
            // propagate unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
