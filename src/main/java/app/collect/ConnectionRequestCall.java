/*
 * Describes one remote call that sends a PushTokenizeRequest to the bound service. accept takes
 * the RemoteProxy from the connected ServiceClient and writes the request into a parcel that
 * already holds the interface token. It then adds a ResolutionCallback binder and transacts code
 * 28. The callback is built from the stored activity and request code, and it later turns the
 * service's status into an activity result.
 */
package app.collect;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

import tokenization.PushTokenizeRequest;

public final class ConnectionRequestCall implements RemoteCall {
    public final int requestCode;
    public final PushTokenizeRequest request;

    public final Activity activity;

    public ConnectionRequestCall(Activity activity, PushTokenizeRequest pushTokenizeRequest) {
        this.request = pushTokenizeRequest;
        this.activity = activity;

        // Fixed request code handed to ResolutionCallback, so the activity sees the reply under
        // this code.
        this.requestCode = 10610;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws android.os.RemoteException {
        ServiceClient apiClient = (ServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        RemoteProxy proxy = (RemoteProxy) apiClient.getService();
        ResolutionCallback cb = new ResolutionCallback(this.activity, this.requestCode);
        Parcel parcelObtainRequestParcel = proxy.obtainRequestParcel();
        Parcelable param = this.request;
        int i = ParcelUtils.NONE;
        // A nullable parcelable is written as a 1 or 0 presence flag and then, if present, its
        // body, so the receiver can tell a null request apart from a real one.
        if (param == null) {
            parcelObtainRequestParcel.writeInt(0);
        } else {
            parcelObtainRequestParcel.writeInt(1);
            param.writeToParcel(parcelObtainRequestParcel, 0);
        }
        parcelObtainRequestParcel.writeStrongBinder(cb);
        // transactChecked recycles this parcel, so it must not be touched afterwards.
        proxy.transactChecked(28, parcelObtainRequestParcel);
    }
}
