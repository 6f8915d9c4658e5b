package location.fused;

import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub of the fused provider's result callback: call 1 carries a result, call 2 cancels. */
public abstract class ResultCallback extends BinderStub {

    public ResultCallback() {
        super("");
    }

    public abstract void onResult(FusedLocationProviderResult locationResult);

    public abstract void cancel() throws RemoteException;

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onResult(data.readInt() == 0 ? null : FusedLocationProviderResult.CREATOR.createFromParcel(data));
        } else if (code == 2) {
            cancel();
        } else {
            return false;
        }
        return true;
    }
}
