// Stands in for the AIDL interface android.support.customtabs.ICustomTabsService of androidx.browser
// (not served): warmup and Stub.asInterface, which is all the callers use; no call is sent.
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsService extends IInterface {

    /** Asks the browser to warm up; the stand-in's proxy sends nothing and answers false. */
    boolean warmup(long flags) throws android.os.RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local service, or a proxy that only holds the remote binder. */
        public static ICustomTabsService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICustomTabsService) {
                return (ICustomTabsService) local;
            }
            return new ICustomTabsService() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public boolean warmup(long flags) {
                    return false;
                }
            };
        }
    }
}
