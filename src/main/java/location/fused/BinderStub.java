/*
 * Base for a Binder service object that is both the binder and its own interface, registered under
 * a descriptor string. Incoming calls pass through onTransact, which checks the caller's interface
 * token or lets Binder handle system codes, then hands the call to dispatchTransaction.
 */
package location.fused;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is the top of Binder's app-defined transaction code range. Calls in that range
        // must carry the matching descriptor token, which enforceInterface checks, throwing
        // SecurityException on a mismatch. Higher codes go to Binder first, and only codes it does
        // not handle reach dispatchTransaction.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    /**
     * Subclasses override this to decode each code; the base body throws NullPointerException.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
