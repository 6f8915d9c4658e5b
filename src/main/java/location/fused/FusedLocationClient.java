/*
 * Implements the fused location provider API on top of GoogleApi. Each public call becomes a
 * TaskApiCall or a listener registration tagged with a method key and sent through doRead,
 * doWrite, doRegisterEventListener or doUnregisterEventListener. The looper and executor forms of
 * requestLocationUpdates wrap the listener in a ListenerHolder and meet in
 * requestUpdatesForCallback or requestUpdatesForListener. Removal finds a registration again by a
 * key made from the same listener object and type tag, so both sides must use matching tags.
 * getCurrentLocation can tie its returned task to a cancellation token.
 */
package location.fused;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.appcompat.widget.o_2;
import butterknife.ViewCollections$1;
import client.ApiClient;
import app.config2.ListenerRegistry;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.init.ActivityInitializer;
import app.init.ScannerPlatform;
import app.integration.WelcomeHandler;
import lookup.StringReader2;
import readers.IntReader;
import registration.RegisterCall;
import strings.Strings2;
import text.StringTable;
import unnamed.MessageUtils;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzm;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class FusedLocationClient extends GoogleApi<Api.ApiOptions.NoOptions> implements FusedLocationProviderClient {

    public static final Api API;
    public static final Api.ClientKey API_CLIENT_KEY;

    static {
        // API and its client key are built once, when the class loads. The key identifies the
        // connected client, and API pairs it with a ClientBuilder and a name from
        // CommonUtils.transformChars.
        Api.ClientKey key = new Api.ClientKey();
        API_CLIENT_KEY = key;
        ClientBuilder clientBuilder = new ClientBuilder();
        int seed = CommonUtils.getSeedValue();
        String name = CommonUtils.transformChars(5, 101, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(20, 114, ""));
        API = new Api(name, clientBuilder, key);
    }

    /**
     * Both constructors use the shared API, no options and DEFAULT_SETTINGS; they differ only in
     * whether GoogleApi receives an Activity or a Context.
     */
    public FusedLocationClient(Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    public FusedLocationClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    /**
     * Registers a LocationCallback holder. The same ListenerRegistration is the unregister call
     * and, wrapped with the request in RegisterCall, the register step, so both share its holder
     * and active flag. INSTANCE_D is the ListenerOperation that its accept runs.
     */
    public final Task requestUpdatesForCallback(LocationRequest request, ListenerHolder holder) {
        ListenerRegistration registration = new ListenerRegistration(this, holder, ActivityInitializer.INSTANCE_D);
        RegisterCall registerCall = new RegisterCall(registration, request);
        return doRegisterEventListener(RegistrationMethods.builder().register(registerCall).unregister(registration)
                .withHolder(holder).setMethodKey(2436).build());
    }

    /**
     * Same flow as requestUpdatesForCallback, but for a LocationListener holder, with its own
     * ListenerOperation and method key.
     */
    public final Task requestUpdatesForListener(LocationRequest request, ListenerHolder holder) {
        ListenerRegistration registration = new ListenerRegistration(this, holder, ConfigurationProcessor.getInstance());
        RegisterCall registerCall = new RegisterCall(registration, request);
        return doRegisterEventListener(RegistrationMethods.builder().register(registerCall).unregister(registration)
                .withHolder(holder).setMethodKey(2435).build());
    }

    @Override
    public final Task<Void> flushLocations() {
        return doWrite(TaskApiCall.builder().run((RemoteCall) ScannerPlatform.clockInstance).setMethodKey(2422).build());
    }

    @Override
    public final Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        // Only the priority is set; every other request field keeps the builder default.
        CurrentLocationRequest.Builder builder = new CurrentLocationRequest.Builder();
        builder.setPriority(priority);
        CurrentLocationRequest request = builder.build();
        // A token that is already cancelled fails checkArgument with IllegalArgumentException
        // before any call is sent.
        if (cancellationToken != null) {
            boolean notCanceled = !cancellationToken.isCancellationRequested();
            int salt = Strings2.getSalt();
            Preconditions.checkArgument(notCanceled, Strings2.decodeChars(42, 3, salt * 3 % salt == 0 ? "" : ViewCollections$1.b(88, 114, "")));
        }
        Task task = doRead(TaskApiCall.builder().run(new CurrentLocationCall(request, cancellationToken)).setMethodKey(2415).build());
        // Without a token, the service task is returned unchanged.
        if (cancellationToken == null) {
            return task;
        }
        // A source built with the token has its task cancelled when the token is cancelled. The
        // read task's completion goes to a ResultForwarder holding that source, and the caller
        // gets the source's task, so the token can cancel it while the read is still pending.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationToken);
        task.continueWith(new ResultForwarder(taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @Override
    public final Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken cancellationToken) {
        // Same flow as the priority overload, but with a request the caller has built.
        if (cancellationToken != null) {
            boolean notCanceled = !cancellationToken.isCancellationRequested();
            int salt = o_2.A();
            Preconditions.checkArgument(notCanceled, o_2.B(5, 92, salt * 4 % salt == 0 ? "" : o_2.B(54, 80, "")));
        }
        Task task = doRead(TaskApiCall.builder().run(new CurrentLocationCall(request, cancellationToken)).setMethodKey(2415).build());
        if (cancellationToken == null) {
            return task;
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationToken);
        task.continueWith(new ResultForwarder(taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    @Override
    public final Task<Location> getLastLocation() {
        return doRead(TaskApiCall.builder().run(ApiClient.LAST_LOCATION_CALL).setMethodKey(2414).build());
    }

    @Override
    public final Task<Location> getLastLocation(LastLocationRequest request) {
        // Uses the same method key as the no-argument form; setFeatures also declares the features
        // the service must support for this call.
        return doRead(TaskApiCall.builder().run(new StringReader2(request)).setMethodKey(2414).setFeatures(zzm.zzf).build());
    }

    @Override
    public final Task<LocationAvailability> getLocationAvailability() {
        return doRead(TaskApiCall.builder().run(ApiClient.LOCATION_AVAILABILITY_CALL).setMethodKey(2416).build());
    }

    @Override
    public final Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        return doWrite(TaskApiCall.builder().run((RemoteCall) new WelcomeHandler(pendingIntent)).setMethodKey(2418).build());
    }

    @Override
    public final Task<Void> removeLocationUpdates(LocationCallback callback) {
        // A key made from the same callback and the tag "LocationCallback" matches the one that
        // requestLocationUpdates registered. Runnable::run runs the continuation on whichever
        // thread completes the task.
        return doUnregisterEventListener(ListenerHolders.createListenerKey(callback, "LocationCallback"), 2418).continueWith(Runnable::run, IntReader.DEFAULT_CONTINUATION);
    }

    @Override
    public final Task<Void> removeLocationUpdates(LocationListener listener) {
        return doUnregisterEventListener(ListenerHolders.createListenerKey(listener, "LocationListener"), 2418).continueWith(Runnable::run, IntReader.DEFAULT_CONTINUATION);
    }

    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        return doWrite(TaskApiCall.builder().run(new LocationUpdatesCall(request, callbackIntent)).setMethodKey(2417).build());
    }

    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // A null looper falls back to the calling thread's looper. A thread without one fails
        // checkNotNull with NullPointerException.
        if (looper == null) {
            looper = Looper.myLooper();
            int seed = MessageUtils.getDefaultSeed();
            Preconditions.checkNotNull(looper, MessageUtils.decode(4, seed * 2 % seed == 0 ? "" : StringTable.decodeString(15, "")));
        }
        return requestUpdatesForCallback(request, ListenerHolders.createListenerHolder(callback, looper, "LocationCallback"));
    }

    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            int seed = o_2.A();
            Preconditions.checkNotNull(looper, o_2.B(2, 64, seed * 5 % seed == 0 ? "" : MessageUtils.decode(27, "")));
        }
        return requestUpdatesForListener(request, ListenerHolders.createListenerHolder(listener, looper, "LocationListener"));
    }

    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        // The executor forms skip the looper fallback, and the holder delivers events on the given
        // executor.
        return requestUpdatesForCallback(request, ListenerHolders.createListenerHolder(callback, executor, "LocationCallback"));
    }

    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
        return requestUpdatesForListener(request, ListenerHolders.createListenerHolder(listener, executor, "LocationListener"));
    }

    @Override
    public final Task<Void> setMockLocation(Location location) {
        // A null location fails with IllegalArgumentException before any call is made.
        Preconditions.checkArgument(location != null);
        return doWrite(TaskApiCall.builder().run(new ListenerRegistry(location)).setMethodKey(2421).build());
    }

    @Override
    public final Task<Void> setMockMode(boolean isMock) {
        return doWrite(TaskApiCall.builder().run(new MockModeCall(isMock)).setMethodKey(2420).build());
    }
}
