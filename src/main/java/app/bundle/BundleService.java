/*
 * Defines a binder interface with one call that sends a Bundle to a possibly remote object and
 * gets an int back. Stub.asInterface first asks the binder for a local object registered under the
 * descriptor from StringDecoder.decodeAt, and wraps the binder in Proxy2 only when none matches.
 * Proxy2.sendBundle writes the interface token, a 1 and the bundle into a request parcel, performs
 * transaction code 1, then reads the exception header before the int reply.
 */
package app.bundle;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.biometric.r0_2;

import unnamed.StringDecoder;

public interface BundleService extends IInterface {

    int sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements BundleService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static BundleService asInterface(IBinder binder) {
            int seed = StringDecoder.seed();
            IInterface iInterface = binder.queryLocalInterface(StringDecoder.decodeAt(3, (seed * 4 % seed != 0) ? app.text.Strings2.select(48, 43, "") : ""));
            // A local object that is not a BundleService also falls through to Proxy2, so a
            // non-null binder always yields a usable instance.
            return (iInterface != null && iInterface instanceof BundleService) ? (BundleService) iInterface : new Proxy2(binder);
        }

        public static final class Proxy2 implements BundleService {
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int sendBundle(Bundle bundle) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    int seed = app.core.CommonUtils.seed();
                    parcel1.writeInterfaceToken(app.core.CommonUtils.transformChars(1, 24, (seed * 4 % seed != 0) ? r0_2.A(124, 78, "") : ""));
                    // The 1 comes before the bundle, in the usual form for a non-null Parcelable
                    // argument.
                    parcel1.writeInt(1);
                    bundle.writeToParcel(parcel1, 0);
                    if (!this.remote.transact(1, parcel1, parcel2, 0)) {
                        int defaultValue = Stub.DEFAULT_VALUE;
                    }
                    // readException must run before readInt because the reply starts with the
                    // exception header; reading the int first would return that header instead of
                    // the result.
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }
}
