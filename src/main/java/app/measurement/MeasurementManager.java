package app.measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.f1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Client side of the measurement service: the connection to it and the calls made over it. A call
 * runs at once while the service is connected; otherwise it waits in a queue, the service is bound,
 * and the queue runs once it connects. The connection drops after a spell without calls.
 */
public final class MeasurementManager extends GuardedAction {
    static final int MAX_QUEUED = 1000;
    static final long IDLE_MILLIS = 30_000L;
    static final long QUEUED_TOO_LONG_MILLIS = 60_000L;

    public final ConnectionHolder connection;
    public AppMeasurementClient client;
    public Boolean serviceAvailable;
    public final HandlerTimer idleTimer;
    public final HandlerTimer queueTimer;
    public final List<Runnable> queue = new ArrayList<>();

    public MeasurementManager(AppMeasurementImpl impl) {
        super(impl);
        this.connection = new ConnectionHolder(this);
        this.idleTimer = new DeferredActionTask(this, impl, 0);
        this.queueTimer = new LogTask(this, impl);
    }

    @Override
    public final boolean canBegin() {
        return false;
    }

    // Checks: the worker thread, then a started component, under the names the callers use.
    public final void reset() { checkThread(); }
    public final void ensureConnected() { checkThread(); }
    public final void assertInitialized() { checkThread(); }
    public final void prepare() { requireStarted(); }
    public final void checkConnected() { requireStarted(); }
    public final void ensureStarted() { requireStarted(); }
    public final void checkActive() { checkThread(); requireStarted(); }
    public final void verify() { checkThread(); requireStarted(); }

    public final boolean isConnected() {
        checkThread();
        requireStarted();
        return client != null;
    }

    public final boolean isActive() {
        return isConnected();
    }

    /** Whether a service answers the measurement service's intent in this app. */
    public final boolean isServiceAvailable() {
        if (serviceAvailable == null) {
            serviceAvailable = !getContext().getPackageManager().queryIntentServices(serviceIntent(), 0).isEmpty();
        }
        return serviceAvailable;
    }

    /** The service's action is a hidden string, empty in this copy: the intent names only this app. */
    final Intent serviceIntent() {
        return new Intent().setPackage(getContext().getPackageName());
    }

    public final AppMetadata3 getAppMetadata(boolean withLog) {
        return getEventStore().buildConfig(null);
    }

    public final AppMetadata3 createMetadata(boolean withLog) { return getAppMetadata(withLog); }
    public final AppMetadata3 buildAppMetadata(boolean withLog) { return getAppMetadata(withLog); }
    public final AppMetadata3 buildSettings(boolean withLog) { return getAppMetadata(withLog); }

    public final MeasurementHelper getCallbackHelper() {
        return getHelper();
    }

    public final ParcelStore getDataStore() {
        return getDeviceStore();
    }

    public final ParcelStore getLocalStore() {
        return getDeviceStore();
    }

    /** Runs the task now if the service is connected, else queues it and binds the service. */
    public final void submit(Runnable task) {
        checkThread();
        if (isConnected()) {
            task.run();
            return;
        }
        if (queue.size() >= MAX_QUEUED) {
            return;
        }
        queue.add(task);
        queueTimer.schedule(QUEUED_TOO_LONG_MILLIS);
        connect();
    }

    public final void enqueue(Runnable task) { submit(task); }
    public final void runOnService(Runnable task) { submit(task); }
    public final void queueTask(Runnable task) { submit(task); }
    public final void dispatch(Runnable task) { submit(task); }

    public final void runPendingTasks() {
        checkThread();
        List<Runnable> tasks = new ArrayList<>(queue);
        queue.clear();
        queueTimer.cancel();
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                getLogger().errorLog.logWithArg(e, "");
            }
        }
    }

    /** Binds the service unless it is connected or on its way. */
    public final void connect() {
        checkThread();
        requireStarted();
        if (client != null) {
            return;
        }
        connection.connect(serviceIntent());
    }

    public final void resetState() {
        connect();
    }

    public final void stop() {
        checkThread();
        requireStarted();
        connection.disconnect();
        client = null;
    }

    public static void onServiceDisconnected(MeasurementManager manager, ComponentName name) {
        manager.checkThread();
        if (manager.client != null) {
            manager.client = null;
            manager.connect();
        }
    }

    /** A call went through: the idle timer starts again. */
    public final void onConnected() {
        checkThread();
        idleTimer.cancel();
        idleTimer.schedule(IDLE_MILLIS);
    }

    public final void startTimer() { onConnected(); }
    public final void flush() { onConnected(); }
    public final void afterServiceCall() { onConnected(); }
    public final void onRemoteCallCompleted() { onConnected(); }
    public final void onCallCompleted() { onConnected(); }
    public final void onServiceUsed() { onConnected(); }
    public final void notifyQueried() { onConnected(); }

    /** Sends what the local store kept while the service was away, then the given parcel. */
    public final void sendData(AppMeasurementClient client, Object parcel, AppMetadata3 metadata) {
        checkThread();
        requireStarted();
        List<Object> items = new ArrayList<>(getDeviceStore().loadAllEntries());
        if (parcel != null) {
            items.add(parcel);
        }
        for (Object item : items) {
            try {
                if (item instanceof EventParcel) {
                    client.logEvent((EventParcel) item, metadata);
                } else if (item instanceof UserAttributeParcel) {
                    client.updateUserProperty((UserAttributeParcel) item, metadata);
                } else if (item instanceof ConditionalUserPropertyParcel) {
                    client.setUserProperty((ConditionalUserPropertyParcel) item, metadata);
                }
            } catch (RemoteException e) {
                getLogger().errorLog.logWithArg(e, "");
            }
        }
    }

    public final void dispatch(AppMeasurementClient client, Object parcel, AppMetadata3 metadata) { sendData(client, parcel, metadata); }
    public final void sendEvent(AppMeasurementClient client, Object parcel, AppMetadata3 metadata) { sendData(client, parcel, metadata); }
    public final void dispatchEvent(AppMeasurementClient client, Object parcel, AppMetadata3 metadata) { sendData(client, parcel, metadata); }

    public final void logEvent(EventParcel event, String appId) {
        checkThread();
        requireStarted();
        boolean stored = getDeviceStore().saveFirstRecord(event);
        submit(new ServiceDispatchTask(this, getAppMetadata(true), stored, event, appId));
    }

    public final void addConditionalUserProperty(ConditionalUserPropertyParcel property) {
        checkThread();
        requireStarted();
        Parcel parcel = Parcel.obtain();
        property.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        boolean stored = getDeviceStore().insertEntry(2, bytes);
        submit(new ConditionalEventTask(this, getAppMetadata(true), stored, new ConditionalUserPropertyParcel(property), property));
    }

    public final void putConditionalProperty(ConditionalUserPropertyParcel property) {
        addConditionalUserProperty(property);
    }

    public final void dispatch(f1_2 receiver, EventParcel event, String appId) {
        checkThread();
        requireStarted();
        submit(new ResultTask(this, event, appId, receiver));
    }

    /** Tells the service of the consent change; the new state stands in the prefs the metadata reads. */
    public final void updateConsentFlag(boolean changed) {
        checkThread();
        requireStarted();
        submit(new BackgroundTask(this, getAppMetadata(false), 1));
    }

    public final void requestAppInstanceId(AtomicReference<Object> result) {
        checkThread();
        requireStarted();
        submit(new AppInstanceIdRunnable(this, result, getAppMetadata(false)));
    }

    public final void setCallback(AtomicReference<Object> result) { requestAppInstanceId(result); }

    /** The consent the service keeps for the app, null where the service is not connected or the call fails. */
    public final ConsentParcel getParcel() {
        checkThread();
        requireStarted();
        if (client == null) {
            connect();
            return null;
        }
        try {
            ConsentParcel consent = client.getConsent(getAppMetadata(false));
            onCallCompleted();
            return consent;
        } catch (RemoteException e) {
            getLogger().errorLog.logWithArg(e, "");
            return null;
        }
    }

    /** Drops the queued calls and the connection (reset of the analytics data). */
    public final void flushPending() {
        checkThread();
        requireStarted();
        queue.clear();
        queueTimer.cancel();
    }

    public final void flushBatches() {
        stop();
    }
}
