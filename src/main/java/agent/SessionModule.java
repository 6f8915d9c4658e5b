/*
 * Drives one session of the agent: it restarts the session after inactivity, builds the
 * event-processing chains, registers lifecycle, orientation and configuration listeners, and
 * builds the event store. createCapturer assigns store and eventReporter, which onStartup then
 * registers and onShutdown unregisters, so createCapturer has to run before them. onEvent runs per
 * event and may replace the event's session id and label once the inactivity window has passed.
 * currentActivity is shared between onShutdown and the UI action posted at start-up, which reads
 * it under activityLock.
 */
package agent;

import android.app.Activity;

import app.traversal.Traversals;
import config.EventReporter;
import app.device2.DeviceIdentity;
import app.device2.DeviceInfo;
import app.events.EventInfo;
import app.events.TimedEventCache;
import app.events.EventQueue;
import app.events.EventSynchronizer;
import inspect.ViewInspector;
import app.agent.ActivityLifecycleDispatcher;
import app.agent.OrientationChangedListener;
import app.agent.ViewMasker;
import app.element.ActivityTracker;
import app.log2.Logger2;
import app.monitor2.PerformanceMonitor;
import app.monitor2.PageLifecycleMonitor;
import app.masking.LinkedTree;
import app.masking.SensitiveViewScanner;
import app.masking.TreeNode;
import analytics.events.BaseProcessor;
import analytics.events.ClickmapProcessor;
import analytics.events.ContentCaptureProcessor;
import analytics.events.CrashProcessor;
import analytics.events.CustomEventHandler;
import analytics.events.EventDescriber;
import analytics.events.EventRouter;
import analytics.events.FlutterProcessor;
import analytics.events.HybridTouchFilter;
import analytics.events.JsonPayloadProcessor;
import analytics.events.MaskingCanvasRenderer;
import analytics.events.PerformanceMetricsMonitor;
import analytics.events.ScreenInfoProcessor;
import analytics.events.SnapshotProcessor;
import analytics.events.RawCaptureFilter;
import analytics.events.ScreenEventFilter;
import analytics.events.StruggleProcessor;
import analytics.events.ThirdPartyHandler;
import analytics.events.TouchProcessor;
import analytics.events.TouchViewDescriber;
import analytics.events.TouchViewFinder;
import analytics.events.ViewInfoCreator;
import app.profiling.Sampler;
import app.profiling.ProfilerProvider;
import app.init2.KeyValueCallback;
import adapter.ViewAdapterRegistry;
import app.agent2.EventBatcher;
import app.agent2.ServiceContext;
import app.events5.EventBus2;
import app.events5.EventData;
import app.events5.EventStore;
import app.events5.TriggerRule;
import ui.UiContext;
import scheduler.UiDispatcher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionModule extends AgentCore
{
    /**
     * Guards currentActivity inside the posted start-up action; it is static, so it is shared by
     * every SessionModule instance.
     */
    public static final Object activityLock = new Object();

    /**
     * Renderer created in createCapturer and registered as an orientation listener in onStartup.
     */
    public MaskingCanvasRenderer store;
    public EventReporter eventReporter;
    /**
     * Weak so the activity can still be collected; the start-up UI action consumes it once and
     * onShutdown clears it.
     */
    public WeakReference<Activity> currentActivity;

    public SessionModule()
    {
    }

    @Override
    public final void onEvent(EventInfo eventinfo)
    {
        boolean flag = false;
        EventSynchronizer eventsynchronizer = pendingJobs;
        // Inactivity test: with timeoutMins 30 the window is 1,800,000 ms, so an event arriving 31
        // minutes after lastActivity sets flag and one arriving at 29 minutes does not.
        if (System.currentTimeMillis() - eventsynchronizer.lastActivity >= TimeUnit.MINUTES.toMillis(eventsynchronizer.timeoutMins))
        {
            flag = true;
        }
        if (flag)
        {
            Object aobj[] = new Object[1];
            aobj[0] = eventsynchronizer.timeoutMins;
            EventSynchronizer.LOG.logMessage('w', "Restarting session after %d minutes of inactivity", aobj);
            // Pending native events are discarded only while draining is off; in both cases the
            // activity clock restarts and draining is switched off.
            if (!eventsynchronizer.isDrainEnabled())
            {
                eventsynchronizer.nativeEvents.clear();
            }
            eventsynchronizer.lastActivity = System.currentTimeMillis();
            eventsynchronizer.drainEnabled.set(false);
        }
        Logger2 logger = AgentCore.LOG;
        // flag maps only to 0 or 1, so the default branch is never taken.
        switch (((flag) ? 1 : 0))
        {
        default:
            return;

        case 0:
            logger.logMessage('d', "Session state is valid, continuing");
            return;

        case 1:
            DeviceIdentity deviceidentity = profileIdGenerator;
            // The old id is read before restartSession so that the log line names the session
            // being replaced, while the event below receives the new id.
            String s = deviceidentity.getSessionId();
            restartSession(false);
            logger.logMessage('s', "Restarting session %s due to user inactivity", s);
            eventinfo.sessionId = deviceidentity.getSessionId();
            String label;
            // The token is read while holding the DeviceIdentity monitor and then copied onto the
            // event as its label.
            synchronized (deviceidentity)
            {
                label = deviceidentity.sessionToken;
            }
            eventinfo.label = label;
            break;
        }
    }

    @Override
    public final void reset()
    {
    }

    @Override
    public final LinkedTree createCapturer()
    {
        // Builds the main chain with LinkedTree.Builder, seeded with a ScreenEventFilter, plus
        // three shorter chains linked by hand through nextNode. The renderer, reporter, scanner,
        // metrics stage and services fetched from the locator are shared across them.
        Object rendererLog = MaskingCanvasRenderer.LOG;
        PerformanceMonitor monitor = networkMonitor;
        store = new MaskingCanvasRenderer(monitor);
        Object reporterLog = EventReporter.LOG;
        telemetry.DeviceInfo attributes = DeviceInfo.getDeviceInfo(application);
        // Assigns the eventReporter field, which onStartup adds to remoteConfig and onShutdown
        // removes from it.
        EventReporter reporter = eventReporter = new EventReporter(attributes);
        AgentCore.ComponentLocator components = locator;
        MaskingCanvasRenderer renderer = store;
        // The reactNative flag is passed to both ViewInfoCreator stages.
        boolean recording = reactNative;
        ViewMasker viewProvider = (ViewMasker)components.getService(7);
        WebViewBridge webViewBridge = (WebViewBridge)components.getService(21);
        KeyValueCallback registry = (KeyValueCallback)components.getService(32);
        new ProfilerProvider();
        ActivityTracker options = (ActivityTracker)components.getService(2);
        ViewInspector inspector = (ViewInspector)components.getService(16);
        TimedEventCache eventLog = (TimedEventCache)components.getService(19);
        Object resolverLog = SensitiveViewScanner.logger;
        Traversals.forViews();
        Traversals.DepthFirstWalker resolverStore = new Traversals.DepthFirstWalker<>();
        HashMap map = new HashMap<>();
        // One scanner, built with an empty map, is given to the snapshot, view-info and
        // content-capture stages, so whatever it holds is visible to all of them.
        SensitiveViewScanner resolver = new SensitiveViewScanner(resolverStore, viewProvider, map, registry);
        Object metricsLog = PerformanceMetricsMonitor.logger3;
        Sampler sampler = ProfilerProvider.NO_OP_PROFILER;
        // A single metrics stage backed by the no-op sampler; it is appended to the main chain and
        // also ends all three hand-built chains.
        BaseProcessor metrics = new PerformanceMetricsMonitor(components, sampler);
        AtomicBoolean screenFlag = new AtomicBoolean();
        ScreenEventFilter hybridFilter = new ScreenEventFilter(components);
        LinkedTree.Builder builder = new LinkedTree.Builder(hybridFilter);
        Object describerLog = SnapshotProcessor.LOG;
        UiContext uiContext = new UiContext();
        // Stages are appended in this order: snapshot, hybrid touch filter, JSON payload, touch
        // lookup, struggle, touch, view info, clickmap, screen info, content capture, describer,
        // third party, raw capture, router, metrics, Flutter.
        builder.append(new SnapshotProcessor(renderer, reporter, components, resolver, uiContext));
        Object flutterLog = HybridTouchFilter.logger;
        Traversals.forViews();
        // Each stage is given a newly created walker rather than one shared instance.
        Traversals.RecursiveWalker flutterRegistry = new Traversals.RecursiveWalker<>();
        builder.append(new HybridTouchFilter(components, flutterRegistry));
        builder.append(new JsonPayloadProcessor(components));
        Object clickmapLog = TouchViewFinder.LOG;
        Traversals.forViews();
        Traversals.RecursiveWalker clickmapRegistry = new Traversals.RecursiveWalker<>();
        builder.append(new TouchViewFinder(components, webViewBridge, clickmapRegistry, inspector, false));
        builder.append(new StruggleProcessor(components));
        builder.append(new TouchProcessor(components));
        Object touchLog = ViewInfoCreator.logger;
        Traversals.forViews();
        Traversals.ParentWalker index = new Traversals.ParentWalker<>();
        Traversals.forViews();
        Traversals.DepthFirstWalker touchStore = new Traversals.DepthFirstWalker<>();
        builder.append(new ViewInfoCreator(components, index, touchStore, recording, resolver));
        Object contentLog = ClickmapProcessor.logger;
        Traversals.forViews();
        Traversals.DepthFirstWalker contentStore = new Traversals.DepthFirstWalker<>();
        builder.append(new ClickmapProcessor(components, contentStore));
        builder.append(new ScreenInfoProcessor(components, options));
        Object focusLog = ContentCaptureProcessor.logger;
        Traversals.forViews();
        Traversals.DepthFirstWalker focusStore = new Traversals.DepthFirstWalker<>();
        builder.append(new ContentCaptureProcessor(resolver, focusStore, components));
        builder.append(new EventDescriber(screenFlag));
        builder.append(new ThirdPartyHandler());
        builder.append(new RawCaptureFilter());
        builder.append(new EventRouter(eventLog));
        builder.append(metrics);
        builder.append(new FlutterProcessor(components));

        // three chains that all end in the shared metrics stage
        BaseProcessor crashChain = new ScreenEventFilter(components);
        // Crash chain: enabled filter, crash processor, router, then the shared metrics stage.
        crashChain.enabled = true;
        BaseProcessor crashStage = new CrashProcessor(components);
        crashChain.nextNode = crashStage;
        BaseProcessor crashRouter = new EventRouter(eventLog);
        crashStage.nextNode = crashRouter;
        crashRouter.nextNode = metrics;
        // metrics is the same object in every chain, so it has a single successor; each of these
        // assignments replaces the previous one with a fresh FlutterProcessor, and the last one is
        // what follows metrics wherever it is reached through nextNode.
        metrics.nextNode = new FlutterProcessor(components);

        // Touch chain: filter, touch lookup, view info, describer, metrics. It creates its own
        // stage instances instead of reusing those in the main chain, except for resolver and
        // metrics.
        BaseProcessor touchChain = new ScreenEventFilter(components);
        touchChain.enabled = true;
        Traversals.forViews();
        Traversals.RecursiveWalker chainRegistry = new Traversals.RecursiveWalker<>();
        BaseProcessor clickStage = new TouchViewFinder(components, webViewBridge, chainRegistry, inspector, false);
        touchChain.nextNode = clickStage;
        Traversals.forViews();
        Traversals.ParentWalker chainIndex = new Traversals.ParentWalker<>();
        Traversals.forViews();
        Traversals.DepthFirstWalker chainStore = new Traversals.DepthFirstWalker<>();
        BaseProcessor touchStage = new ViewInfoCreator(components, chainIndex, chainStore, recording, resolver);
        clickStage.nextNode = touchStage;
        BaseProcessor describeStage = new TouchViewDescriber();
        touchStage.nextNode = describeStage;
        describeStage.nextNode = metrics;
        metrics.nextNode = new FlutterProcessor(components);

        // Custom-event chain: filter, router, the handler built on the key-value registry, then
        // metrics.
        ScreenEventFilter customChain = new ScreenEventFilter(components);
        customChain.enabled = true;
        BaseProcessor customRouter = new EventRouter(eventLog);
        customChain.nextNode = customRouter;
        BaseProcessor customStage = new CustomEventHandler(registry);
        customRouter.nextNode = customStage;
        customStage.nextNode = metrics;
        metrics.nextNode = new FlutterProcessor(components);

        TreeNode processors = builder.head;
        // The chains are passed in the order touch, crash, custom, which differs from the order
        // they were built; the constructor's parameter order decides which role each chain gets.
        return new LinkedTree(processors, touchChain, crashChain, customChain);
    }

    @Override
    public final void onShutdown()
    {
        // Clearing the reference and nulling the field leave the posted start-up action with
        // nothing to report; removing eventReporter undoes the addListener in onStartup.
        Reference reference = currentActivity;
        if (reference != null)
        {
            reference.clear();
            currentActivity = null;
        }
        EventReporter eventreporter = eventReporter;
        remoteConfig.removeListener(eventreporter);
    }

    @Override
    public final void onStartup()
    {
        // The listeners are added here, before the dispatcher is registered with the application
        // at the end, so the dispatcher already holds them when the first callback arrives.
        activityCallbacks.addActivityListener(activityHistory);
        EventReporter eventreporter = eventReporter;
        remoteConfig.addListener(eventreporter);
        activityCallbacks.addActivityListener(touchTracker);
        activityCallbacks.addActivityListener(drariNoController);
        activityCallbacks.addActivityListener(gestureRecorder);
        ActivityLifecycleDispatcher dispatcher = activityCallbacks;
        PageLifecycleMonitor tracker = touchTracker;
        // touchTracker and sensorRecorder are also added straight to stateListeners, each only
        // when non-null and each with the same log message.
        if (tracker != null)
        {
            Object aobj[] = { tracker };
            ActivityLifecycleDispatcher.logger.logMessage('i', "New Activity removed listener %s added", aobj);
            dispatcher.stateListeners.add(tracker);
        }
        ActivityLifecycleDispatcher dispatcher1 = activityCallbacks;
        ViewAdapterRegistry recorder = sensorRecorder;
        if (recorder != null)
        {
            Object aobj1[] = { recorder };
            ActivityLifecycleDispatcher.logger.logMessage('i', "New Activity removed listener %s added", aobj1);
            dispatcher1.stateListeners.add(recorder);
        }
        componentCallbacksHandler.addOrientationListener(new OrientationChangedListener() {
            @Override
            public final void onOrientationChanged(int orientation)
            {
                String s = "Portrait";
                // The values follow Android's Configuration orientation constants: 0 gives
                // Undefined, 2 gives Landscape, and anything else, such as 1, stays Portrait.
                if (orientation != 0)
                {
                    if (orientation == 2)
                    {
                        s = "Landscape";
                    }
                } else
                {
                    s = "Undefined";
                }
                // Each orientation change writes the label into the shared device info under the
                // "orientation" name.
                telemetry.DeviceInfo attributestore = DeviceInfo.getDeviceInfo(SessionModule.this.application);
                attributestore.put(s, "orientation");
            }
        });
        // store is assigned in createCapturer; registering it here relies on that method having
        // already run.
        componentCallbacksHandler.addOrientationListener(store);
        componentCallbacksHandler.addOrientationListener(activityHistory);
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        // Posted through sessionMonitor so it runs later. Under activityLock it reports a
        // still-live current activity as ActivityLoaded; if there is none, or it was collected, it
        // calls verifyNewRoots with an empty list.
        sessionMonitor.post(new UiDispatcher.UiAction() {
            @Override
            public final void execute()
            {
                synchronized (SessionModule.activityLock)
                {
                    Reference reference = currentActivity;
                    if (reference != null)
                    {
                        Activity activity = (Activity)reference.get();
                        if (activity != null)
                        {
                            EventData eventdata = new EventData("activity");
                            eventdata.setProperty(activity, "ActivityLoaded");
                            eventBus.dispatch(EventBus2.EventType.ActivityLoaded, eventdata);
                            // Nulling the field makes the event fire at most once for each stored
                            // activity.
                            currentActivity = null;
                            return;
                        }
                    }
                    drariNoController.verifyNewRoots(Collections.emptyList());
                }
            }
        });
    }

    @Override
    public final void applyStartOptions(StartupSettings startupsettings)
    {
    }

    @Override
    public final TriggerRule createRecorder()
    {
        // Builds the recorder from the module's shared components. The lite-mode action combines
        // device info with remote configuration, and the batcher gets globalState with a null
        // second argument.
        EventQueue eventqueue = new EventQueue<>();
        AgentCore.LiteModeAction liteModeAction = new AgentCore.LiteModeAction(DeviceInfo.getDeviceInfo(application), remoteConfig);
        return new EventStore(application, appStateMonitor, eventqueue, recordPolicy, jobQueue, sessionStarter, sessionScheduler, requestConfig, deviceValues, networkMonitor, liteModeAction, new ServiceContext(application), locator, new EventBatcher(globalState, null));
    }
}
