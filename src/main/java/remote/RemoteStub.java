/*
 * Receiving side of the callback: a Binder that registers itself under a descriptor and answers
 * incoming transactions. Codes above the user range go to Binder. Any other code must carry the
 * matching interface token. Code 1 reads an optional Status and passes it to TaskUtil, which
 * completes the TaskCompletionSource of the ClientCall held by this stub, either with a result or
 * with an API exception.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        // attachInterface lets queryLocalInterface return this object itself to callers in the
        // same process.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        boolean superHandled;
        // Codes above the user transaction range are left to Binder itself.
        if (code > 16777215) {
            superHandled = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException when the caller's token differs from this stub's
            // descriptor, before any argument is read.
            data.enforceInterface(this.getInterfaceDescriptor());
            superHandled = false;
        }
        if (superHandled) {
            return true;
        }
        // The cast assumes every instance is a BaseStub; code 1 further treats it as a ResultStub.
        BaseStub stub = (BaseStub) this;
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int noCode = Defaults.NO_CODE;
            // A zero marker means no Status was written.
            TaskUtil.setResultOrApiException((Status) (data.readInt() == 0 ? null
                    : (Parcelable) creator.createFromParcel(data)), ((ResultStub) stub).task.completionSource);
            handled = true;
        }
        // Unknown codes return false, so the Binder caller learns the transaction was not handled.
        return handled;
    }
}
