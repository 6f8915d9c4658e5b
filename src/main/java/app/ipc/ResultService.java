/*
 * Binder interface with one call that sends a Bundle to a remote service and returns a Bundle or
 * null. Proxy2 is the client side: it writes the request into a Parcel, performs the transaction
 * and reads the reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.biometric.r0_2;

import app.template.StringTable;

public interface ResultService extends IInterface {
    abstract class Stub extends Binder implements ResultService {
        public static final class Proxy2 implements ResultService {
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }

            public final IBinder asBinder() {
                return this.remote;
            }

            public final Bundle sendRequest(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    int seed = r0_2.z();
                    data.writeInterfaceToken(r0_2.A(11, 1, seed * 5 % seed != 0 ? StringTable.decode(7, "") : ""));
                    // The 1 marks a non-null bundle, and writeToParcel is called on it directly,
                    // so bundle must not be null.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side reported, before a result is read.
                    reply.readException();
                    // A zero flag in the reply means no bundle was returned, so null comes back.
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                }
                finally {
                    // Both parcels are recycled on every path, including a failed transaction.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static final int TRANSACTION_SEND_REQUEST;

        static {
            TRANSACTION_SEND_REQUEST = 0;
        }
    }

    Bundle sendRequest(Bundle bundle) throws RemoteException;
}
