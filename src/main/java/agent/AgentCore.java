/*
 * Starts, restarts and shuts down a monitoring agent inside an Android application. start resolves
 * the Application, picks the first registered job service class and builds a PackageConfig from
 * the startup options. It then wires the trackers, event bus, scheduler, transport and dispatcher,
 * registers most of them as remote-config and lifecycle listeners, and opens a session. A second
 * start while initialized only restarts the session. shutdown undoes the registrations, clears the
 * shared ActivityTracker singleton and nulls the heavy fields so start can run a full
 * initialization again; ComponentLocator hands the shared objects out by integer code.
 */
package agent;

import app.element.ActivityTracker;
import app.element.ElementResolver;
import app.element.LazyWeakHolder;
import app.element.PermissionSupport;
import app.element.ServiceLocator;

import adapter.ViewAdapterRegistry;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;

import app.core.ConfigurationProcessor;

import app.core4.ClientCall;

import app.masking.DelegatingTree;
import app.masking.LinkedTree;

import com.soltefen.mobile.GlassboxJob;

import app.config4.ChallengeKeyProvider;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.FeatureCapabilities;
import app.config4.RecordPolicy;
import app.config4.RemoteConfig;

import app.device2.DeviceInfo;

import tasks.ErrorCodeException;

import app.events5.EventBusImpl;
import app.events5.EventRepository;
import app.events5.TrackingContext;
import app.events5.TriggerRule;

import views.ViewTypeException;

import frames.TrackFrame;

import app.traversal.Traversals;

import app.device2.DeviceIdentity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.agent.Activatable;
import app.agent.ActivityLifecycleDispatcher;
import app.agent.AgentSessionManager;
import app.agent.ApplicationTerminationFlow;
import app.agent.ComponentCallbacksHandler;
import app.agent.CrashHandler;
import app.agent.ErrorListener;
import app.agent.FragmentEventNotifier;
import app.agent.RulesListener;
import app.agent.SessionFactoryApi;
import app.agent.SessionListener;
import app.agent.UncaughtExceptionReporter;
import app.agent.ViewFilter;
import app.agent.ViewMasker;
import app.agent.DrariNoController;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import app.monitor2.AppBackgroundTracker;
import app.monitor2.GestureTracker;
import app.monitor2.PageLifecycleMonitor;
import app.monitor2.PerformanceMonitor;
import app.monitor2.ReferrerMonitor;

import app.agent2.AgentMetadata;
import app.agent2.ConfigClientFactory;
import app.agent2.ConfigFetcher;
import app.agent2.DefaultRequestRouter;
import app.agent2.EventBatcher;
import app.agent2.EventDispatchTask;
import app.agent2.SoltefenService;
import app.agent2.PackageConfig;
import app.agent2.TransportListener;

import org.json.JSONObject;

import app.reflect.ReflectionHelper;

import remotelog.RemoteLogger;

import scheduler.SessionEvents;
import scheduler.TaskScheduler;
import scheduler.UiDispatcher;

import inspect.ViewInspector;

import snapshots.NoOpScreenTracker;
import snapshots.ScreenTracker;

import app.init2.AppBootstrap;
import app.init2.CallbackDispatcher;
import app.init2.IntegrationsConfigHandler;
import app.init2.OutOfMemoryHandler;
import app.init2.ServiceChecker;
import app.init2.SessionStartTask;

import trackers.CompositeActivityTracker;
import trackers.Trackers;

import app.events.ByteLimitPolicy;
import app.events.EventSynchronizer;
import app.events.TimedEventCache;
import app.events.UserEventTracker;

import app.telemetry2.BatteryMonitor;
import app.telemetry2.DeviceProfile;
import app.telemetry2.NetworkUtils2;

import app.view.ViewProvider;

import webview.client.EventTracker;
import webview.client.JsonParser;

import app.drarino.FocusChangeListener;
import app.drarino.LayoutListeners;
import app.drarino.DrariNo;
import app.drarino.WindowRootViews;

/**
 * Subclasses supply the recorder, the capturer and the start-option, startup and shutdown hooks,
 * and start builds everything else. The class listens on three channels itself: remote config
 * (applyConfiguration), session errors (onError) and transport events. Most fields are public, are
 * shared with collaborators through ComponentLocator, and stay null until a full start has run.
 */
public abstract class AgentCore implements ErrorListener, TransportListener, RulesListener {

    /**
     * Static, so every agent instance and both inner classes log through the same Logger2.
     */
    public static final Logger2 LOG = LoggerProvider.getLogger(AgentCore.class);

    /**
     * Set on both the full and the excluded start paths and given to every lifecycle listener
     * through onEvent; each full start replaces it with a new instance.
     */
    public ComponentLocator locator;
    /**
     * Built near the end of start, after the transport and config fetcher it needs; shutdown
     * attaches a QueueDepletedListener to it before dropping the reference.
     */
    public EventDispatchTask dataSender;
    public ConfigFetcher actionProcessor;
    public DelegatingTree inputCaptureHandler;
    /**
     * Used by both start and restartSession to open a session; as an inner class it reads the
     * outer fields at the moment it is called.
     */
    public SessionFactory sessionStarter;
    public DrariNoController drariNoController;
    public RecordPolicy recordPolicy;
    public CrashHandler uploadManager;
    public TimedEventCache clock;
    public UncaughtExceptionReporter eventQueue;
    public GestureTracker gestureTracker;
    public PackageConfig configuration;
    public BatteryMonitor batteryMonitor;
    public PerformanceMonitor networkMonitor;
    public IntegrationsConfigHandler sessionConfigurator;
    /**
     * Set only at the very end of a full start and cleared at the end of shutdown; it decides
     * whether start only restarts the session and whether shutdown does anything at all.
     */
    public boolean initialized;
    /**
     * Also becomes true after a start that ended with the session excluded, where initialized
     * stays false.
     */
    public boolean started;
    /**
     * Built once per AgentCore and reused by later starts; its cached serviceClass survives
     * shutdown.
     */
    public ServiceChecker jobClassResolver;
    public Application application;
    public WindowRootViews reporter;
    public ActivityTracker appStateMonitor;
    public UserEventTracker activityHistory;
    public ActivityLifecycleDispatcher activityCallbacks;
    public EventBusImpl eventBus;
    public ComponentCallbacksHandler componentCallbacksHandler;
    public SoltefenService transport;
    public ViewMasker contextTracker;
    public EventRepository sessionTimer;
    public ViewAdapterRegistry sensorRecorder;
    public TriggerRule recorder;
    public PageLifecycleMonitor touchTracker;
    public ReferrerMonitor gestureRecorder;
    /**
     * True when the sdkType metadata equals "ReactNative"; it turns off native mode in
     * FocusChangeListener and is copied into the tracker's started flag.
     */
    public boolean reactNative;
    public ViewInspector screenshotManager;
    public AgentMetadata requestConfig;
    public ViewProvider viewProvider;
    public PermissionSupport.ContextPermissionChecker permissionChecker;
    public AppBackgroundTracker backgroundTracker;
    public TaskScheduler sessionScheduler;
    public UiDispatcher sessionMonitor;
    public EventTracker webViewTracker;
    /**
     * Taken from LoggerProvider.formatter rather than created here, so it refers to the same
     * object as that static field.
     */
    public final RemoteLogger remoteLogger;
    /**
     * Synchronized set, so add and remove may come from any thread; both notifying loops iterate
     * over a copy, which lets a listener unregister itself while being notified.
     */
    public final Set<SessionListener> agentLifecycleListeners;
    public final RemoteConfig remoteConfig;
    public final FeatureCapabilities deviceValues;
    public final CallbackDispatcher eventDispatcher;
    public final DeviceIdentity profileIdGenerator;
    public final TrackFrame captureEngine;
    public final WebViewBridge eventStore;
    public final FragmentEventNotifier stateListeners;
    /**
     * The process-wide EncryptionManager singleton, created lazily in the constructor and shared
     * by every AgentCore.
     */
    public final EncryptionManager globalState;
    public final EventSynchronizer jobQueue;
    /**
     * The same object as jobQueue, not a second synchronizer.
     */
    public final EventSynchronizer pendingJobs;
    public final ClientCall contextRef;
    /**
     * Receives eventStore on both start paths and drariNoController on a full start.
     */
    public final Set<ViewFilter> pendingListeners;

    /**
     * Creates only the objects that can exist without an Application, such as the remote config,
     * the listener sets and the device identity; everything tied to an Application waits for
     * start.
     */
    public AgentCore() {
        this.remoteLogger = LoggerProvider.formatter;
        this.agentLifecycleListeners = Collections.synchronizedSet(new HashSet<>());
        this.remoteConfig = new RemoteConfig();
        this.deviceValues = new FeatureCapabilities();
        this.eventDispatcher = new CallbackDispatcher();
        // Lives as long as the agent, so each start and restart calls resetSessionId on this same
        // object.
        this.profileIdGenerator = new DeviceIdentity();
        this.captureEngine = new TrackFrame(ReflectionHelper.instance);
        this.eventStore = new WebViewBridge();
        this.stateListeners = new FragmentEventNotifier();
        // Get encryption manager
        if (EncryptionManager.instance == null) {
            // The null test is repeated inside the lock so that two constructors racing here leave
            // a single EncryptionManager in place.
            synchronized (EncryptionManager.class) {
                if (EncryptionManager.instance == null) {
                    EncryptionManager.instance = new EncryptionManager();
                }
            }
        }
        this.globalState = EncryptionManager.instance;
        this.jobQueue = new EventSynchronizer();
        this.pendingJobs = jobQueue;
        this.contextRef = new ClientCall();
        this.pendingListeners = Collections.synchronizedSet(new HashSet<>());
    }

    /**
     * Called once per full start, when the DelegatingTree input capture handler is built.
     */
    public abstract LinkedTree createCapturer();

    /**
     * Hook run from shutdown after ActivityTracker has been torn down but before the fields are
     * nulled, so the subclass can still reach them.
     */
    public abstract void onShutdown();

    /**
     * Hook run near the end of a full start, after dataSender exists and before the remote-config
     * listeners are registered.
     */
    public abstract void onStartup();

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    /* Shutdown glassbox and release resources */
    public final void shutdown() {
        if (!this.initialized) {
            LOG.logMessage('w', "Soltefen services weren't initialized yet.");
            return;
        }

        // Iterating over a copy lets a listener call removeAgentListener from its callback; a
        // listener that throws is logged and the remaining ones are still notified.
        for (SessionListener agentLifecycleListener : new ArrayList<>(this.agentLifecycleListeners)) {
            try {
                agentLifecycleListener.onOpen();
            } catch (Exception ex) {
                LOG.logThrowable('e', "failed notifying agent stop for listener %s", ex, agentLifecycleListener);
            }
        }

        // Each listener that start registers with addListener, plus the capabilities object, is
        // removed here, so later config pushes no longer reach this agent or its parts.
        RemoteConfig config = this.remoteConfig;
        config.removeListener(this.deviceValues);
        config.removeListener(this);
        config.removeListener(this.globalState);
        config.removeListener(this.recorder);
        config.removeListener(this.eventStore);
        config.removeListener(this.remoteLogger);
        config.removeListener(this.dataSender);
        config.removeListener(this.recordPolicy);
        config.removeListener(this.uploadManager);
        config.removeListener(this.captureEngine);
        config.removeListener(this.inputCaptureHandler);
        config.removeListener(this.gestureTracker);
        config.removeListener(this.contextTracker);
        config.removeListener(this.sensorRecorder);
        config.removeListener(this.sessionConfigurator);
        config.removeListener(this.sessionTimer);
        config.removeListener(this.networkMonitor);
        config.removeListener(this.gestureRecorder);
        config.removeListener(this.drariNoController);
        config.removeListener(this.activityHistory);
        config.removeListener(this.jobQueue);
        config.removeListener(this.transport);

        // Attached before dataSender is nulled below; the task keeps its own listener list, so it
        // can still reach this listener after the field is cleared.
        QueueDepletedListener consentLog = new QueueDepletedListener(this);
        this.dataSender.listeners.add(consentLog);

        // Unregistering stops Android from delivering configuration and activity lifecycle events
        // to handlers that wrap the tracker being destroyed.
        this.application.unregisterComponentCallbacks(this.componentCallbacksHandler);
        this.application.unregisterActivityLifecycleCallbacks(this.activityCallbacks);

        this.eventDispatcher.onSessionStopped();
        this.uploadManager.uninstall();
        this.pendingListeners.remove(this.drariNoController);
        // Locked on the class, as creation in start is, so another thread cannot fetch the
        // instance halfway through teardown; ready only flips if it was true, and nulling the
        // instance makes the next start build a fresh tracker.
        synchronized (ActivityTracker.class) {
            ActivityTracker.instance.viewStack.clear();
            ActivityTracker.instance.listeners.clear();
            ActivityTracker.instance.fragmentInfos.clear();
            ActivityTracker.instance.ready.compareAndSet(true, false);
            ActivityTracker.instance = null;
        }
        onShutdown();

        // WindowRootViews is treated as a LazyWeakHolder here; clearing and nulling its cached
        // reference releases whatever view it was holding.
        LazyWeakHolder holder = this.reporter;
        if (holder != null) {
            Reference cached = holder.cached;
            if (cached != null) {
                cached.clear();
                holder.cached = null;
            }
        }

        // Clears the weak Application reference stored by start; the static field is left holding
        // that cleared reference.
        Reference appCacheRef = ConfigurationProcessor.cacheRef;
        if (appCacheRef != null) {
            appCacheRef.clear();
        }
        // Release application resources
        activityHistory = null;
        // Only these fields are nulled; the monitors, scheduler and transport stay referenced
        // until the next full start reassigns them.
        componentCallbacksHandler = null;
        recorder = null;
        dataSender = null;
        recordPolicy = null;
        drariNoController = null;
        inputCaptureHandler = null;
        contextTracker = null;
        application = null;
        LOG.logMessage('i', "Soltefen agent released");
        LOG.logMessage('d', "on shutdown - agentLifecycleListeners state %s", agentLifecycleListeners);
        // Cleared last; any start after this point runs the full initialization instead of
        // restartSession.
        initialized = false;
    }

    /* Register for an agent lifecycle event */
    public final void addAgentListener(SessionListener listener) {
        // Backed by a HashSet, so adding the same listener twice keeps a single entry.
        this.agentLifecycleListeners.add(listener);
    }

    /* Start the agent */
    public final void start(StartupSettings options) throws ViewTypeException {
        applyStartOptions(options);
        Context context = options.applicationContext;
        if (context == null) {
            context = null;
        }
        Application resolvedApp = resolveApplication(context);
        if (resolvedApp == null) {
            throw new ViewTypeException("Provided context is not application context or context was not provided, please provide an application context via glassbox startup settings");
        }

        this.application = resolvedApp;
        // The candidate list is built once. The optional MonitoringJobService is only considered
        // when its class loads and verifies and the package manager reports it registered, and it
        // is placed ahead of the two fixed job classes.
        if (this.jobClassResolver == null) {
            Application jobContext = this.application;
            ArrayList<Class<? extends Service>> jobClasses = new ArrayList<>();
            Logger2 resolverLog = ServiceChecker.logger;
            Class<MonitoringJobService> jobXClass;
            try {
                jobXClass = MonitoringJobService.class;
                // Reading a static field initializes the class, so load and verification errors surface here
                Logger2 jobXLog = MonitoringJobService.logger;
            } catch (ClassCastException e) {
                resolverLog.logThrowable('e', "Unexpected error, attempted extraction of GlassboxJobX and got something else", e);
                jobXClass = null;
            } catch (NoClassDefFoundError e) {
                resolverLog.logThrowable('e', "Failed obtaining class GlassboxJobX", e);
                jobXClass = null;
            } catch (VerifyError e) {
                resolverLog.logThrowable('e', "Could not verify GlassboxJobX", e);
                jobXClass = null;
            }
            if (jobXClass != null && ServiceChecker.isServiceRegistered(jobXClass, jobContext.getPackageManager(), jobContext)) {
                jobClasses.add(jobXClass);
            }
            // These two are added without any check; whether they are registered is tested in the
            // selection loop below.
            jobClasses.add(GlassboxJob.class);
            jobClasses.add(BackgroundWorkerService.class);
            this.jobClassResolver = new ServiceChecker(jobClasses, jobContext);
        }

        // Pick the first job class available to this application
        Application app = this.application;
        ServiceChecker resolver = this.jobClassResolver;
        Class jobClass = resolver.serviceClass;
        // Walks the candidates in insertion order and caches the first registered one on the
        // resolver, so later starts skip the scan; if none is registered, jobClass stays null and
        // PackageConfig receives null.
        if (jobClass == null) {
            Context resolverContext = resolver.application;
            PackageManager packageManager = resolverContext.getPackageManager();
            Iterator iterator = resolver.services.iterator();
            while (iterator.hasNext()) {
                Class candidate = (Class) iterator.next();
                if (ServiceChecker.isServiceRegistered(candidate, packageManager, resolverContext)) {
                    jobClass = candidate;
                    resolver.serviceClass = candidate;
                    break;
                }
            }
        }

        // Startup metadata: only userProperties, isHybridMode and screensToExclude come from the
        // options, and the rest are fixed values or null, which the HashMap behind the
        // synchronized wrapper accepts.
        Map<String, Object> map = Collections.synchronizedMap(new HashMap<>());
        map.put("url", null);
        map.put("userProperties", options.userProperties);
        map.put("appid", null);
        map.put("applicationConfigUrl", null);
        map.put("isInternalConfig", Boolean.FALSE);
        map.put("isHybridMode", options.isHybridMode);
        map.put("disableNewSessionizing", Boolean.FALSE);
        map.put("cert", null);
        map.put("sdkType", null);
        map.put("isFragmentsSupported", Boolean.TRUE);
        map.put("isAndroidXSupported", Boolean.TRUE);
        map.put("configPath", null);
        map.put("permitOfflineExecution", Boolean.FALSE);
        map.put("disableNativeDetection", Boolean.FALSE);
        map.put("screensToExclude", options.screensToExclude);
        map.put("discardAllNativeScreens", Boolean.FALSE);
        map.put("monitorSessionRatio", null);
        map.put("CUID", null);
        map.put("sensitiveDataHardeningAnalytics", Boolean.FALSE);
        map.put("sensitiveDataHardeningConfiguration", Boolean.FALSE);
        map.put("deviceMonitorSessionRation", null);
        map.put("externalShoshanaEngine", null);
        FeatureCapabilities capabilities = this.deviceValues;
        // Replaced on every start, including the restart path just below, so later reads of
        // configuration see the new options.
        PackageConfig packageConfig = this.configuration = new PackageConfig(app, jobClass, map, capabilities);

        // A repeated start rebuilds nothing beyond the PackageConfig: it opens a new session with
        // config fetching and logs any exception instead of throwing it.
        if (this.initialized) {
            try {
                this.restartSession(true);
            } catch (Exception e) {
                LOG.logThrowable('e', "Exception when restarting session", e);
            }
            return;
        }
        // Calling equals on the constant makes a missing sdkType yield false instead of throwing.
        this.reactNative = "ReactNative".equals(packageConfig.getMetadata("sdkType"));

        this.batteryMonitor = new BatteryMonitor(this.application);

        this.clock = new TimedEventCache();

        // Save the application context as a WeakReference
        Application contextApp = this.application;
        if (contextApp != null) {
            ConfigurationProcessor.cacheRef = new WeakReference<>(contextApp);
        }

        this.reporter = new WindowRootViews();

        // updateUrl can end startup early: an ErrorCodeException with code 8 takes the excluded
        // path below, and any other code is rethrown to the caller.
        try {
            new AppBootstrap(this.application, this.configuration).updateUrl();
        } catch (ErrorCodeException e) {
            if (e.code != 8) {
                throw e;
            }

            // Excluded path: a session id and locator are still created and eventStore receives
            // the locator, but nothing else is wired. initialized stays false, so a later shutdown
            // returns early and the next start runs the full path.
            this.profileIdGenerator.resetSessionId();
            this.eventStore.onEvent(this.locator = new ComponentLocator());
            this.pendingListeners.add(this.eventStore);

            this.started = true;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("monitorSession", Boolean.FALSE);
            // Callbacks receive the exception message and a map with monitorSession set to false.
            this.eventDispatcher.onSessionExcluded(e.getMessage(), hashMap);
            return;
        }

        // Remove on start and restart these listeners
        this.application.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        this.application.unregisterComponentCallbacks(this.componentCallbacksHandler);

        // Reset session identifier
        this.profileIdGenerator.resetSessionId();
        // A fresh locator on each full start; every object built below that takes a locator shares
        // this one.
        this.locator = new ComponentLocator();

        ActivityTracker tracker;
        // Reuses the tracker singleton if one survived, under the same class lock that shutdown
        // uses to destroy it.
        synchronized (ActivityTracker.class) {
            if (ActivityTracker.instance == null) {
                ActivityTracker.instance = new ActivityTracker();
            }
            tracker = ActivityTracker.instance;
        }
        this.appStateMonitor = tracker;
        // The tracker's started flag mirrors reactNative.
        tracker.started = this.reactNative;

        this.sessionScheduler = new TaskScheduler();
        this.sessionStarter = new SessionFactory();

        this.eventBus = new EventBusImpl();

        this.touchTracker = new PageLifecycleMonitor(this.eventBus);

        this.gestureTracker = new GestureTracker(this.eventBus, this.appStateMonitor, this.sessionScheduler, this.reactNative, this.configuration);
        // The same OutOfMemoryHandler is shared by the UI dispatcher here and the user event
        // tracker built below.
        OutOfMemoryHandler outOfMemoryHandler = new OutOfMemoryHandler(this.eventBus);
        this.sessionMonitor = new UiDispatcher(outOfMemoryHandler);

        // Fetched once and shared by the performance monitor, record policy and referrer monitor.
        telemetry.DeviceInfo deviceInfo = DeviceInfo.getDeviceInfo(this.application);
        this.networkMonitor = new PerformanceMonitor(this.batteryMonitor, deviceInfo, capabilities);
        Traversals.ParentWalker parentWalker = new Traversals.ParentWalker<>();
        this.contextTracker = new ViewMasker(this.application, parentWalker);

        PackageConfig config = this.configuration;
        String sessionId = this.profileIdGenerator.getSessionId();
        String url = (String) config.getMetadata("url");
        // applicationConfigUrl falls back to url when it is absent.
        String applicationConfigUrl = (String) config.getValueOrDefault(url, "applicationConfigUrl");
        boolean isInternalConfig = (Boolean) config.getValueOrDefault(Boolean.FALSE, "isInternalConfig");
        String appId = (String) config.getMetadata("appid");
        Boolean disableNewSessionizing = (Boolean) config.getValueOrDefault(Boolean.FALSE, "disableNewSessionizing");
        String cert = (String) config.getMetadata("cert");
        JSONObject userProperties = (JSONObject) config.getMetadata("userProperties");
        boolean disableNewSessionizingValue = disableNewSessionizing;
        // The new session id is written into the request metadata, and restartSession later
        // overwrites it in place; isInternalConfig and disableNewSessionizing default to false.
        this.requestConfig = new AgentMetadata(url, appId, applicationConfigUrl, isInternalConfig, sessionId, null,
                cert, disableNewSessionizingValue, userProperties);

        this.sessionConfigurator = new IntegrationsConfigHandler(this.eventDispatcher, this.requestConfig);

        // NoOpScreenTracker is used unless the availability flag on ReflectionHelper is set.
        this.screenshotManager = ReflectionHelper.soltefenAvailable
                ? new ScreenTracker()
                : new NoOpScreenTracker();

        // Passing this makes the agent the transport's listener.
        this.transport = new SoltefenService(
                this.application, this.requestConfig, this.configuration, this.sessionStarter, this.appStateMonitor, this);

        this.backgroundTracker = new AppBackgroundTracker(this.eventBus);

        this.webViewTracker = new EventTracker(JsonParser.instance, this.eventBus);
        this.sensorRecorder = new ViewAdapterRegistry(
                this.eventBus, this.sessionMonitor, this.webViewTracker, this.appStateMonitor);

        this.eventQueue = new UncaughtExceptionReporter(this.eventBus);

        this.uploadManager = new CrashHandler(this.eventQueue);

        this.recordPolicy = new RecordPolicy(deviceInfo);

        this.gestureRecorder = new ReferrerMonitor(deviceInfo);
        // The subclass recorder must exist before the user event tracker, which takes it, and it
        // becomes a lifecycle listener only if it implements SessionListener.
        this.recorder = this.createRecorder();

        Application permissionContext = this.application;
        // Makes sure the tracker singleton exists again before the permission checker is created.
        synchronized (ActivityTracker.class) {
            if (ActivityTracker.instance == null) {
                ActivityTracker.instance = new ActivityTracker();
            }
        }
        this.permissionChecker = new PermissionSupport.ContextPermissionChecker(permissionContext);
        // Static flag: without the network-state permission, NetworkUtils2 is disabled for the
        // whole process.
        NetworkUtils2.enabled = this.permissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE");

        this.sessionTimer = new EventRepository(this.eventBus);

        // createCapturer is called here, once per full start.
        this.inputCaptureHandler = new DelegatingTree(this.createCapturer());
        TrackingContext trackingContext = new TrackingContext(this.sessionMonitor, this.sessionScheduler);
        this.activityHistory = new UserEventTracker(this.recorder, this.inputCaptureHandler, this.sessionScheduler,
                this.profileIdGenerator, this.eventBus, this.appStateMonitor, outOfMemoryHandler, trackingContext,
                this.gestureTracker, this.locator, this);
        // The user event tracker is the only activity tracker fed through the composite.
        Trackers.ActiveTracker[] activityListeners = new Trackers.ActiveTracker[]{this.activityHistory};
        CompositeActivityTracker activityTrackers = new CompositeActivityTracker(activityListeners);

        boolean nativeMode = !this.reactNative;

        ReflectionHelper reflectionHelper = ReflectionHelper.instance;
        FocusChangeListener focusChangeListener = new FocusChangeListener(this.sensorRecorder, nativeMode);
        // Both flags default to true, and the startup map also sets them to true.
        boolean fragmentsSupported = (Boolean) this.configuration.getValueOrDefault(Boolean.TRUE, "isFragmentsSupported");
        boolean androidXSupported = (Boolean) this.configuration.getValueOrDefault(Boolean.TRUE, "isAndroidXSupported");
        DrariNo drariNo = new DrariNo(activityTrackers, reflectionHelper, focusChangeListener, fragmentsSupported, androidXSupported);
        LayoutListeners layoutListeners = new LayoutListeners();
        ElementResolver elementResolver = new ElementResolver(reflectionHelper, this.locator);
        this.drariNoController = new DrariNoController(this.appStateMonitor, drariNo, this.reporter,
                this.activityHistory, layoutListeners, this.contextTracker, this.eventBus, this.sessionScheduler,
                elementResolver, this.stateListeners);

        // Activity events reach three listeners and fragment events three, while window events
        // reach only the DrariNoController.
        layoutListeners.activityListeners.add(this.gestureTracker);
        layoutListeners.activityListeners.add(this.drariNoController);
        layoutListeners.activityListeners.add(this.activityHistory);

        layoutListeners.fragmentListeners.add(this.drariNoController);
        layoutListeners.fragmentListeners.add(this.activityHistory);
        layoutListeners.fragmentListeners.add(this.touchTracker);

        // Subscribe to window layout listener
        DrariNoController controller = this.drariNoController;
        if (controller != null) {
            layoutListeners.windowListeners.add(controller);
        }

        // subscribe app background listeners
        ActivityTracker appTracker = this.appStateMonitor;
        // The scheduler and the background tracker join the tracker's app-background listeners,
        // which are cleared together with the tracker on shutdown.
        TaskScheduler scheduler = this.sessionScheduler;
        if (scheduler != null) {
            ActivityTracker.logger.logMessage('i', "New OnAppBackground listener %s added", scheduler);
            appTracker.listeners.add(scheduler);
        }

        appTracker = this.appStateMonitor;
        AppBackgroundTracker backgroundTracker = this.backgroundTracker;
        if (backgroundTracker != null) {
            ActivityTracker.logger.logMessage('i', "New OnAppBackground listener %s added", backgroundTracker);
            appTracker.listeners.add(backgroundTracker);
        }

        // Both handlers wrap the current tracker; only the component callbacks are registered with
        // the Application later in this method.
        this.componentCallbacksHandler = new ComponentCallbacksHandler(this.appStateMonitor);

        this.activityCallbacks = new ActivityLifecycleDispatcher(this.appStateMonitor);

        // Register lifecycle event listeners
        this.addAgentListener(this.appStateMonitor);
        // These receive onEvent with the locator at the end of start and onOpen during shutdown.
        this.addAgentListener(this.captureEngine);
        this.addAgentListener(this.captureEngine);
        this.addAgentListener(this.remoteLogger);
        this.addAgentListener(this.drariNoController);
        this.addAgentListener(this.eventStore);
        this.addAgentListener(this.eventBus);
        this.addAgentListener(this.sessionScheduler);
        this.addAgentListener(this.transport);
        this.addAgentListener(this.touchTracker);
        this.addAgentListener(this.backgroundTracker);
        this.addAgentListener(this.sessionTimer);

        TriggerRule triggerRule = this.recorder;
        if (triggerRule instanceof SessionListener) {
            this.addAgentListener((SessionListener) triggerRule);
        }

        // FragmentEventNotifier listeners are added in this order: controller, tracker, page
        // monitor, user event tracker.
        if (this.drariNoController != null) {
            this.stateListeners.listeners.add(this.drariNoController);
        }

        if (this.appStateMonitor != null) {
            this.stateListeners.listeners.add(this.appStateMonitor);
        }

        if (this.touchTracker != null) {
            this.stateListeners.listeners.add(this.touchTracker);
        }

        if (this.activityHistory != null) {
            this.stateListeners.listeners.add(this.activityHistory);
        }

        this.pendingListeners.add(this.eventStore);
        this.pendingListeners.add(this.drariNoController);
        // Held weakly, so ClientCall does not on its own keep the page lifecycle monitor
        // reachable.
        ClientCall callback = this.contextRef;
        PageLifecycleMonitor pageLifecycleMonitor = this.touchTracker;
        if (pageLifecycleMonitor != null) {
            callback.setDelegate(new WeakReference<>(pageLifecycleMonitor));
        }

        // Must exist before dataSender and before any session is created, because SessionFactory
        // passes it to AgentSessionManager.
        this.actionProcessor = new ConfigFetcher(this.sessionScheduler, this, this.requestConfig);
        RemoteConfig remoteConfig = this.remoteConfig;
        // Configured store size in KB, clamped to the byte limits below
        int maxStoreSize = Math.max(Math.min(424288,
                ((Integer) remoteConfig.configuration.getOrDefault(Integer.valueOf(200), "maxStoreActionSizeKB")).intValue() * 1024), 121072);
        // The default of 200 KB gives 204800 bytes, which is inside the limits. A value of 100 KB
        // gives 102400 and is raised to 121072, while 500 KB gives 512000 and is cut to 424288.
        ByteLimitPolicy limitPolicy = new ByteLimitPolicy<>(maxStoreSize);
        EventBatcher eventBatcher = new EventBatcher(this.globalState, limitPolicy);
        this.dataSender = new EventDispatchTask(this.sessionScheduler, this.recorder, this.transport, this.actionProcessor,
                capabilities, eventBatcher);
        this.onStartup();

        // The current listeners are copied, the set is emptied, capabilities is added, and then
        // the copies are re-added, so capabilities comes first when the set keeps insertion order.
        if (capabilities != null) {
            Set listeners = remoteConfig.listeners;
            LinkedHashSet values = new LinkedHashSet<>(listeners);
            listeners.clear();
            listeners.add(capabilities);
            listeners.addAll(values);
        }

        // Registered before the session opens below, so configuration delivered for that session
        // reaches all of them, including applyConfiguration on this agent.
        remoteConfig.addListener(this);
        remoteConfig.addListener(this.globalState);
        remoteConfig.addListener(this.captureEngine);
        remoteConfig.addListener(this.remoteLogger);
        remoteConfig.addListener(this.eventStore);
        remoteConfig.addListener(this.recorder);
        remoteConfig.addListener(this.recordPolicy);
        remoteConfig.addListener(this.inputCaptureHandler);
        remoteConfig.addListener(this.gestureTracker);
        remoteConfig.addListener(this.contextTracker);
        remoteConfig.addListener(this.uploadManager);
        remoteConfig.addListener(this.networkMonitor);
        remoteConfig.addListener(this.sessionConfigurator);
        remoteConfig.addListener(this.gestureRecorder);
        remoteConfig.addListener(this.sensorRecorder);
        remoteConfig.addListener(this.sessionTimer);
        remoteConfig.addListener(this.drariNoController);
        remoteConfig.addListener(this.dataSender);
        remoteConfig.addListener(this.activityHistory);
        remoteConfig.addListener(this.jobQueue);
        remoteConfig.addListener(this.transport);

        // Opens the first session with config fetching; its failures are reported to onError
        // through the error listeners that SessionFactory installs.
        this.sessionStarter.createSession(true).isActive();
        this.application.registerComponentCallbacks(this.componentCallbacksHandler);

        LOG.logMessage('i', "Soltefen agent initialized [Package : %s; Version : %s; BuildType : %s; device : %s]",
                "com.soltefen.mobile", "6.692.0", "release", deviceInfo);

        // Notify agent listeners
        for (SessionListener eventLogger : new ArrayList<>(this.agentLifecycleListeners)) {
            eventLogger.onEvent(this.locator);
        }

        // Set last, so a start that threw earlier leaves the agent uninitialized, and the next
        // start goes through the full path again.
        this.started = true;
        this.initialized = true;
    }

    /**
     * Accepts an Application directly, or else its application context when that is an
     * Application. A null argument throws inside the try and is logged, so every failing case
     * returns null.
     */
    private android.app.Application resolveApplication(Context maybeApp) {
        // Resolve the Application instance from the provided Context/ApplicationContext or return null.
        try {
            if (maybeApp instanceof Application) {
                return (Application) maybeApp;
            }
            if (maybeApp.getApplicationContext() instanceof Application) {
                return (Application) maybeApp.getApplicationContext();
            }
            return null;
        } catch (Exception e) {
            AppBootstrap.logger.logMessage('e', "Failed extracting application context %s", e.getMessage());
            return null;
        }
    }

    /**
     * Expects the objects from a completed full start. The new session id replaces the environment
     * value in the shared request metadata, the token map is emptied and the pending Service-type
     * task is cancelled. A new session is then opened, stored events are dropped, device info is
     * collected again only if a cached copy exists, and the crash handler is reinstalled.
     */
    public final void restartSession(boolean fetchConfig) {
        this.profileIdGenerator.resetSessionId();
        String newSessionId = this.profileIdGenerator.getSessionId();

        AgentMetadata metadata = this.requestConfig;
        metadata.environment = newSessionId;
        metadata.tokens = new ConcurrentHashMap<>();
        this.dataSender.scheduler.cancelTask(SessionEvents.SessionEventType.Service);

        LOG.logMessage('w',
                "glassbox is already initialized, resetting session after continues call to start api, new session %s",
                newSessionId);

        this.sessionStarter.createSession(fetchConfig).isActive();
        LOG.logMessage('d', "Restarted session with fetchConfiguration: %s", fetchConfig);

        this.sessionTimer.clearEvents();

        Application app = this.application;
        // Collects again only when a cached value exists, under the DeviceInfo class lock.
        synchronized (DeviceInfo.class) {
            if (DeviceInfo.deviceInfo != null) {
                DeviceInfo.collectDeviceInfo(app);
            }
        }

        // Reinstalled on each restart, always uninstalling first.
        this.uploadManager.uninstall();
        this.uploadManager.install();
    }

    /* Deregister an agent lifecycle event */
    public final void removeAgentListener(SessionListener listener) {
        // Removing a listener that is not present has no effect.
        this.agentLifecycleListeners.remove(listener);
    }

    /**
     * Called first in start, before the options' application context is read.
     */
    public abstract void applyStartOptions(StartupSettings options);

    /**
     * Called once per full start; the result becomes a remote-config listener, is passed to the
     * user event tracker and to dataSender, and is handed out by ComponentLocator.
     */
    public abstract TriggerRule createRecorder();

    /**
     * Shuts the agent down when the received configuration disables session monitoring
     *
     * @param config remote config object
     */
    @Override
    public final void applyConfiguration(Config config) {
        // A config without monitorSession counts as false and also shuts the agent down; because
        // shutdown removes this listener, later configs no longer reach this method.
        if (!((Boolean) config.getOrDefault(Boolean.FALSE, "monitorSession")).booleanValue()) {
            shutdown();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Session startup errors from AgentSessionManager arrive here; the session id is logged
        // before shutdown, which ignores the call unless a full start has completed.
        LOG.logThrowable('e', "Startup process for session %s failed, shutting down...", throwable, this.profileIdGenerator.getSessionId());
        shutdown();
    }

    /**
     * Switches the device into lite mode: isActive marks liteMode on the device info, forces
     * takeSnapshot off as a synthetic config value, pushes the changed config to the remote-config
     * listeners and always returns true.
     */
    public static final class LiteModeAction implements Activatable {

        public final RemoteConfig configuration;
        public final telemetry.DeviceInfo deviceInfo;

        public LiteModeAction(telemetry.DeviceInfo deviceInfo, RemoteConfig configuration) {
            this.configuration = configuration;
            this.deviceInfo = deviceInfo;
        }

        @Override
        public final boolean isActive() {
            deviceInfo.put(Boolean.TRUE, "liteMode");
            RemoteConfig remoteConfig = configuration;
            Config cfg = remoteConfig.configuration;
            cfg.setSyntheticConfig(Boolean.FALSE, "takeSnapshot");
            remoteConfig.notifyListeners(cfg);
            return true;
        }
    }

    /* Service locator for mobile agent dependencies */
    public final class ComponentLocator implements ServiceLocator {
        /**
         * Explicit handle to the owning agent.
         */
        public final AgentCore core = AgentCore.this;

        /* Returns an instance of the requested service as defined by its constant number type */
        @Override
        public final <T> T getService(int serviceType) {
            // Fields are read at call time, so results change after a restart and can be null
            // before start or after shutdown. Codes 15, 18 and 31 build a new object on each call,
            // 1 and 2 return the same tracker, and 30 or any unknown code returns null. The cast
            // is unchecked, so a caller that asks for the wrong type gets a ClassCastException at
            // its own assignment.
            switch (serviceType) {
                case 21:
                    return (T) eventStore;
                case 15:
                    return (T) new ConfigListener(this);
                case 10:
                    return (T) sessionScheduler;
                case 4:
                    return (T) eventBus;
                case 13:
                    // Goes through DeviceInfo.getDeviceInfo on each call rather than reading a
                    // field.
                    return (T) DeviceInfo.getDeviceInfo(application);
                case 9:
                    return (T) sessionMonitor;
                case 30:
                    return null;
                case 24:
                    return (T) sessionTimer;
                case 26:
                    return (T) requestConfig;
                case 2:
                case 1:
                    return (T) appStateMonitor;
                case 20:
                    return (T) globalState;
                case 7:
                    return (T) contextTracker;
                case 3:
                    return (T) configuration;
                case 11:
                    return (T) remoteConfig.configuration;
                case 29:
                    return (T) viewProvider;
                case 12:
                    return (T) deviceValues;
                case 18:
                    return (T) new ChallengeKeyProvider(
                            remoteConfig.configuration,
                            application,
                            requestConfig);
                case 14:
                    return (T) touchTracker;
                case 31:
                    return (T) new DeviceProfile();

                case 6:
                    // context
                    return (T) application;
                case 32:
                    return (T) recorder;

                case 8:
                    return (T) sensorRecorder;

                case 27:
                    // crash handler
                    return (T) uploadManager;

                case 28:
                    return (T) gestureTracker;
                case 22:
                    return (T) profileIdGenerator;

                case 16:
                    // screenshot manager
                    return (T) screenshotManager;
                case 25:
                    // network monitor
                    return (T) networkMonitor;
                case 19:
                    return (T) clock;
                case 23:
                    return (T) batteryMonitor;
                default:
                    return null;
            }
        }

    }

    /**
     * Reads the agent's current fields, so it must only be used after start has set
     * actionProcessor, sessionScheduler, eventBus and the other objects it passes on.
     */
    public final class SessionFactory implements SessionFactoryApi {

        /**
         * Each call builds a new AgentSessionManager; SessionStartTask is added to its error
         * listeners before the agent, so it hears of a failure first if that collection keeps
         * insertion order.
         */
        public final AgentSessionManager createSession(boolean fetchConfig) {
            // configPath defaults to null and permitOfflineExecution to false.
            String configPath = (String) configuration.getValueOrDefault(null, "configPath");
            boolean permitOfflineExecution = (Boolean) configuration.getValueOrDefault(Boolean.FALSE, "permitOfflineExecution");
            Application app = application;
            AgentSessionManager agentSessionManager = new AgentSessionManager(
                    remoteConfig, actionProcessor, sessionScheduler, eventBus,
                    app, DeviceInfo.getDeviceInfo(app), deviceValues,
                    uploadManager, permissionChecker, locator, configPath, permitOfflineExecution, fetchConfig
            );
            SessionStartTask sessionStartTask = new SessionStartTask(remoteConfig, recordPolicy, eventDispatcher);
            Collection<ErrorListener> errorListeners = agentSessionManager.listeners;
            errorListeners.add(sessionStartTask);
            errorListeners.add(AgentCore.this);
            return agentSessionManager;
        }

        /**
         * Builds a termination flow for the given action types, routing requests through a client
         * built from the request metadata and the locator.
         */
        public final ApplicationTerminationFlow createUploader(ArrayList actionTypes) {
            Application context = application;
            return new ApplicationTerminationFlow(sessionScheduler, remoteConfig.configuration,
                    DefaultRequestRouter.create(context, ConfigClientFactory.create(requestConfig, locator)),
                    actionTypes,
                    context);
        }
    }
}
