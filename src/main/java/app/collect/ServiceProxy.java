/*
 * Wraps a service binder for raw parcel transactions. obtainRequestParcel starts each request with
 * the interface token. transactChecked sends the request synchronously, rethrows any exception the
 * remote side wrote into the reply, and recycles both parcels. Callers must not reuse a parcel
 * after passing it to transactChecked.
 */
package app.collect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

public class ServiceProxy implements IInterface {
    public final String descriptor;

    public final IBinder binder;

    public ServiceProxy(IBinder iBinder) {
        this.binder = iBinder;

        int seed = ButterKnife$1.a();
        this.descriptor = ButterKnife$1.b(5, seed * 3 % seed != 0 ? ViewCollections$1.b(39, 25, "") : "");
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcelObtain = Parcel.obtain();
        // The receiving side checks this token against its own descriptor before it reads the rest
        // of the parcel.
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    public final void transactChecked(int i, Parcel parcel) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                // Flag 0 makes the call block until the reply parcel has been filled.
                this.binder.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                parcel.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception (such as RemoteException) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
