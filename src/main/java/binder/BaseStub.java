package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs: attaches itself under its interface descriptor, checks the descriptor of
 * each call and hands the call to the subclass's dispatch.
 */
public class BaseStub extends Binder implements IInterface {

    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags) || onTransact(code, data, reply);
    }

    /** A call, with its flags; false when the code is not one of the subclass's. */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    /** A call; false when the code is not one of the subclass's. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
