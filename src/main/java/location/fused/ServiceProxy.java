/*
 * Base binder proxy for remote calls. initializeRequestParcel starts a request with the interface
 * token, and the two transact methods send it. Both recycle the request and rethrow any remote
 * exception unchecked; they differ in whether the reply is returned or recycled.
 */
package location.fused;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel initializeRequestParcel() {
        Parcel data = Parcel.obtain();
        // The interface token lets the remote side check the descriptor; callers append their
        // arguments after it.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Recycles data in every case and returns the reply for the caller to read and recycle.
     * readException rethrows any exception that the remote side wrote. On a RuntimeException, the
     * reply is recycled before the exception propagates.
     */
    public final Parcel transactForResult(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same transaction as transactForResult, but the reply is discarded, and both parcels are
     * recycled whether or not the call fails.
     */
    public final void transactOneway(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
