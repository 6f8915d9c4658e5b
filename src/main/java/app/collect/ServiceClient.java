/*
 * Connects to a remote service through Google Play services as a GmsClient. It supplies the
 * details the base client asks for when binding: start action, descriptor, required features,
 * minimum APK version and an extra argument bundle. createServiceInterface wraps the bound binder
 * in a RemoteProxy, and ConnectionRequestCall later uses that proxy for its transactions.
 */
package app.collect;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;

import app.dalvato.Features;

import app.strings.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ServiceClient extends GmsClient {
    public ServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 79, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface at all.
        if (iBinder == null) {
            return null;
        }

        int xb = ConfigurationProcessor.getSeed();

        String from = ConfigurationProcessor.decodeText(76, 4, xb * 3 % xb == 0 ? "" : Strings2.decodeText(69, 76, ""));
        RemoteProxy remoteProxy = null;
        // A binder that lives in this process may return its local RemoteProxy directly. Any other
        // binder is wrapped in a new RemoteProxy for cross-process calls.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(from);
        if (iInterfaceQueryLocalInterface instanceof RemoteProxy) {
            remoteProxy = (RemoteProxy) iInterfaceQueryLocalInterface;
        }
        return remoteProxy != null ? remoteProxy : new RemoteProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Features the bound service must support, taken from the shared Features.features array.
        return Features.features;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // The bundle carries a single string entry, and its key and value are computed afresh on
        // each call.
        Bundle bundle = new Bundle();

        int xb = o_2.A();

        String from = o_2.B(3, 31, xb * 5 % xb != 0 ? o_2.B(25, 125, "") : "");

        int xb2 = o_2.A();

        bundle.putString(from, o_2.B(1, 87, xb2 * 3 % xb2 == 0 ? "" : ViewCollections$1.b(32, 121, "")));
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        // GmsClient compares the installed Play services version against this version code.
        return 12800000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Descriptor string the base client uses for the service interface; it is recomputed on
        // every call.
        int bb = r0_2.z();
        return r0_2.A(10, 2, bb * 3 % bb == 0 ? "" : ButterKnife$1.b(55, ""));
    }

    @Override
    public final String getStartServiceAction() {
        int wb = ViewCollections$1.a();
        return ViewCollections$1.b(1, 116, wb * 3 % wb == 0 ? "" : ButterKnife$1.b(38, ""));
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Opts this client into Play services client telemetry.
        return true;
    }
}
