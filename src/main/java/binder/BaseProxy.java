package binder;

import android.os.IBinder;
import android.os.IInterface;

/** Base of the binder proxies: the remote binder and the interface descriptor its calls carry. */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
