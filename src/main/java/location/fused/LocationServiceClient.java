/*
 * GmsClient that binds to the location service and turns the returned binder into a
 * LocationService. createServiceInterface returns null for a null binder. It returns the local
 * object when the binder is in this process and implements LocationService, and otherwise a
 * LocationServiceProxy. The other overrides give the base class the feature list, one extra string
 * in the service request bundle, the minimum APK version, the service descriptor and the start
 * action, and turn on client telemetry.
 */
package location.fused;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.ConfigurationProcessor;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.location.zzm;

public class LocationServiceClient extends GmsClient {

    public LocationServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        LocationService service;
        if (binder == null) {
            service = null;
        } else {
            int seed = ViewCollections$1.a();
            IInterface localInterface = binder.queryLocalInterface(ViewCollections$1.b(2, 27, seed * 4 % seed != 0 ? MessageUtils.decode(81, "") : ""));
            // queryLocalInterface returns an object only for a binder in this process registered
            // under that descriptor; any other case goes through the proxy over IPC.
            if (localInterface instanceof LocationService) {
                service = (LocationService) localInterface;
            } else {
                service = new LocationServiceProxy(binder);
            }
        }
        return service;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zzm.zzl;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // The bundle holds a single string entry, and both its key and its value come from
        // MessageUtils.decode.
        Bundle bundle = new Bundle();
        int defaultSeed = MessageUtils.getDefaultSeed();
        String key = MessageUtils.decode(2, defaultSeed * 4 % defaultSeed != 0 ? MessageUtils.decode(52, "") : "");
        int valueSeed = MessageUtils.getDefaultSeed();
        bundle.putString(key, MessageUtils.decode(4, valueSeed * 2 % valueSeed == 0 ? "" : ViewCollections$1.b(80, 123, "")));
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        // The base class requires the installed services to be at least this version before it
        // connects.
        return 11717000;
    }

    @Override
    public final String getServiceDescriptor() {
        int seed = ConfigurationProcessor.getSeed();
        return ConfigurationProcessor.decodeText(36, 3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeRange(91, ""));
    }

    @Override
    public final String getStartServiceAction() {
        int seed = ButterKnife$1.a();
        return ButterKnife$1.b(1, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(95, 40, ""));
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
