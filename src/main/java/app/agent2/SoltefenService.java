/*
 * Prepares requests for a background worker and handles the results it sends back. The constructor
 * picks a transport from ServiceConfig and starts a dedicated handler thread. createRequest builds
 * a payload carrying the request id, a ResultReceiver and the agent metadata, and registerCallback
 * parks one callback per request id in a six-slot array. Results arrive on the handler thread,
 * where ServiceResultReceiver shuts AgentCore down on a security breach, merges returned tokens
 * into the metadata and hands the bundle to the waiting callback; applyConfiguration swaps the
 * transport and recomputes useRpc, and onClose stops the thread and drops every callback.
 */
package app.agent2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import agent.AgentCore;

import app.config4.Config;
import app.config4.ConfigConsumer;

import app.device2.DeviceInfo;

import app.element.ActivityTracker;
import app.element.ServiceLocator;

import glassbox.exception.AgentException;

import app.agent.ConfigUpdateManager;
import app.agent.SessionFactoryApi;
import app.agent.SessionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SoltefenService implements Agent, SessionListener, ConfigConsumer {
    public final Context context;
    public final AgentMetadata metadata;
    /**
     * Indexed by request id; with six slots, ids must lie in 0 to 5.
     */
    public final AtomicReferenceArray<Callback> pendingCallbacks;
    public final ServiceConfig sessionConfig;
    public final SessionFactoryApi sessionFactory;
    public final ActivityTracker sessionListener;
    public final ServiceResultReceiver resultReceiver;
    public final TransportListener serviceListener;
    public Transport<?> transport;
    public boolean useRpc = true;

    public static final class ServiceResult {
        public final Bundle bundle;

        public ServiceResult(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    public final class ServiceResultReceiver extends ResultReceiver {
        public ServiceResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle bundle) {
            // Only results carrying the service's result code are handled.
            if (85492 == resultCode) {
                int requestId = bundle.getInt("Request", -1);
                if (bundle.getBoolean("securityBreach", false)) {
                    TransportListener listener = SoltefenService.this.serviceListener;
                    if (listener != null) {
                        AgentCore agentCore = (AgentCore) listener;
                        Object[] objArr = new Object[0];
                        AgentCore.LOG.logMessage('e', "Security violation encountered, shutting down.", objArr);
                        agentCore.shutdown();
                        agentCore.eventDispatcher.onSessionFailed(new AgentException("Security violation encountered, shutting down."));
                    }
                    // Clearing the slot here means the getAndSet below finds null, so a breach
                    // never reaches the request's callback.
                    SoltefenService.this.pendingCallbacks.getAndSet(requestId, null);
                }
                Bundle tokenBundle = bundle.getBundle("token");
                if (tokenBundle != null) {
                    HashMap tokens = new HashMap();
                    // Each key is copied with its string value; an empty token bundle adds
                    // nothing.
                    for (String key : tokenBundle.keySet()) {
                        tokens.put(key, tokenBundle.getString(key));
                    }
                    if (!tokens.isEmpty()) {
                        SoltefenService soltefenService = SoltefenService.this;
                        soltefenService.getClass();
                        boolean configVersionChanged = false;
                        // A config version differing from the known one triggers a configuration refresh.
                        String configVersion = (String) tokens.get("_cls_cfgver");
                        if (!TextUtils.isEmpty(configVersion) && !configVersion.equals("0")) {
                            ActivityTracker activityTracker = soltefenService.sessionListener;
                            // For example, a stored lastName of "3" and a token of "4" count as
                            // changed, as does any value when lastName is empty; a token of "0" or
                            // an empty token never does.
                            if (TextUtils.isEmpty(activityTracker.lastName.get()) || !activityTracker.lastName.get().equals(configVersion)) {
                                configVersionChanged = true;
                            }
                        }
                        if (configVersionChanged) {
                            // The version token is removed before the merge, so a changed version
                            // is not stored with the other tokens.
                            tokens.remove("_cls_cfgver");
                            AgentCore agentCore = (AgentCore) soltefenService.serviceListener;
                            // Offline execution stays off unless the agent configuration sets
                            // permitOfflineExecution.
                            boolean permitOffline = (Boolean) agentCore.configuration.getValueOrDefault(Boolean.FALSE, "permitOfflineExecution");
                            Application application;
                            new ConfigUpdateManager(agentCore.remoteConfig, agentCore.actionProcessor, application = agentCore.application,
                                    agentCore.sessionScheduler, DeviceInfo.getDeviceInfo(application), agentCore.locator, permitOffline,
                                    agentCore.eventDispatcher).isActive();
                        }
                        soltefenService.metadata.addTokens(tokens);
                    }
                }
                // getAndSet frees the slot before the callback runs, so the same id can be
                // registered again from within onResult.
                Callback callback = SoltefenService.this.pendingCallbacks.getAndSet(requestId, null);
                if (callback != null) {
                    callback.onResult(new ServiceResult(bundle));
                }
            }
        }
    }

    public interface Payload<TRANSPORT> {
        void addParcelable(Parcelable parcelable, String str);

        TRANSPORT build();

        void setEventIds(ArrayList<Integer> arrayList);

        void setEvents(ArrayList<Parcelable> arrayList);

        void setRequestId(int requestId);

        void setSession(String str);
    }

    public interface Transport<T> {
        void dispatch(Context context, Payload<T> payload);

        Payload<T> newPayload(Context context);
    }

    public SoltefenService(Application application, AgentMetadata metadata, ServiceConfig serviceConfig, SessionFactoryApi sessionFactory, ActivityTracker listener, AgentCore agentCore) {
        this.context = application;
        this.metadata = metadata;
        this.pendingCallbacks = new AtomicReferenceArray<>(6);
        this.sessionConfig = serviceConfig;
        this.transport = serviceConfig.createTransport();
        this.sessionFactory = sessionFactory;
        this.sessionListener = listener;
        // The thread must be started before getLooper, which waits for the started thread's
        // looper; results are then handled on this thread rather than the caller's.
        this.handlerThread = new HandlerThread("SoltefenService.Handler");
        this.handlerThread.start();
        this.resultReceiver = new ServiceResultReceiver(new Handler(this.handlerThread.getLooper()));
        this.serviceListener = agentCore;
    }

    public final HandlerThread handlerThread;

    @Override
    public final void onClose() {
        HandlerThread handlerThread = this.handlerThread;
        if (handlerThread != null) {
            handlerThread.quit();
        }
        // Callbacks still waiting are dropped without being called.
        for (int i = 0; i < this.pendingCallbacks.length(); i++) {
            this.pendingCallbacks.set(i, null);
        }
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onEvent(ServiceLocator serviceLocator) {
    }

    @Override
    public final void applyConfiguration(Config config) {
        this.transport = this.sessionConfig.createTransport();
        // useRpc defaults to true, and a service in a separate process keeps it true even when the
        // config sets false; the transport is rebuilt because the feature flag or process may now
        // select a different one.
        this.useRpc = ((Boolean) config.getOrDefault(Boolean.TRUE, "useRpc")).booleanValue() || this.sessionConfig.isRemoteProcess();
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    public final void registerCallback(int requestId, Callback callback) {
        if (callback == null) {
            return;
        }
        // Only one callback may be registered per task slot at a time.
        while (!this.pendingCallbacks.compareAndSet(requestId, null, callback)) {
            if (this.pendingCallbacks.get(requestId) != null) {
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(requestId);
                throw new RejectedExecutionException(String.format("Service already processing task %s with registered service callback", objArr));
            }
        }
    }

    public final Payload<?> createRequest(int requestId) {
        // The payload type follows the transport current at this call; applyConfiguration may
        // replace the transport later.
        Payload newPayload = this.transport.newPayload(this.context);
        newPayload.setRequestId(requestId);
        newPayload.addParcelable(this.resultReceiver, "receiver");
        newPayload.addParcelable((Parcelable) this.metadata, "agentMetadata");
        return newPayload;
    }
}
