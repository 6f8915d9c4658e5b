/*
 * Task-based geofencing client. Each operation wraps its arguments in a remote-call object, builds
 * a TaskApiCall around it with a numeric method key, and submits it as a write through doWrite,
 * returning the resulting Task. Adding takes a request and a PendingIntent, and removal works
 * either by PendingIntent or by a list of geofence ids. Both constructors bind to
 * RuleConstants.API with no options and default settings, one from a Context and one from an
 * Activity.
 */
package location.fused;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import com.google.android.gms.tasks.Task;

import app.inventory.BatchRemoteCall;

import app.store.PreferenceStore;

public final class GeofencingClientImpl extends GoogleApi<Api.ApiOptions.NoOptions> implements GeofencingClient {
    public GeofencingClientImpl(Context context) {
        super(context, RuleConstants.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        // The request is first tagged with this client's context attribution tag, and the returned
        // request, not the caller's argument, is what gets sent.
        GeofencingRequest attributedRequest = geofencingRequest.zza(getContextAttributionTag());
        InputField inputField = new InputField(attributedRequest, pendingIntent);
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(inputField);
        builder.setMethodKey(2424);
        return doWrite(builder.build());
    }

    @Override
    public final Task<Void> removeGeofences(PendingIntent pendingIntent) {
        PreferenceStore preferenceStore = new PreferenceStore(pendingIntent);
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(preferenceStore);
        builder.setMethodKey(2425);
        return doWrite(builder.build());
    }

    @Override
    public final Task<Void> removeGeofences(List<String> list) {
        BatchRemoteCall batchRemoteCall = new BatchRemoteCall(list);
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(batchRemoteCall);
        // Both removal forms share method key 2425, while adding uses 2424.
        builder.setMethodKey(2425);
        return doWrite(builder.build());
    }

    public GeofencingClientImpl(Activity activity) {
        super(activity, RuleConstants.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
