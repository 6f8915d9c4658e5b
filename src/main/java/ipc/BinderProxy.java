package ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Remote side of a binder interface: keeps the remote binder. */
public class BinderProxy implements IInterface {
    private final IBinder remote;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
